/*
 * Click handler that forwards every tap on its view to the apply activity's onImage3Click, passing
 * no view data along.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.auth.AuthApply_;

public class AuthApplyImage3ClickListener implements View.OnClickListener {

	final AuthApply_ activity;

	public AuthApplyImage3ClickListener(AuthApply_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.onImage3Click();
	}
}
