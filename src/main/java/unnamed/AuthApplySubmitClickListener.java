/*
 * Click handler that forwards every tap on its view to the apply activity's onSubmitClick, passing
 * no view data along.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.auth.AuthApply_;

public class AuthApplySubmitClickListener implements View.OnClickListener {

	final AuthApply_ activity;

	public AuthApplySubmitClickListener(AuthApply_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.onSubmitClick();
	}

}
