/*
 * Click handler that forwards every tap on its view to the apply activity's onToggleClick, passing
 * no view data along.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.auth.AuthApply_;

public class AuthApplyToggleClickListener implements View.OnClickListener {

	final AuthApply_ activity;

	public AuthApplyToggleClickListener(AuthApply_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.onToggleClick();
	}

}
