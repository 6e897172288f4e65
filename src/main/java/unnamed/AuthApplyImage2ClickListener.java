/*
 * Click handler that forwards every tap on its view to the apply activity's onImage2Click, passing
 * no view data along.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.auth.AuthApply_;

public class AuthApplyImage2ClickListener implements View.OnClickListener {

	final AuthApply_ activity;

	public AuthApplyImage2ClickListener(AuthApply_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.onImage2Click();
	}

}
