/*
 * Click handler that forwards every tap on its view to the apply activity's onCameraClick, passing
 * no view data along.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.auth.AuthApply_;

public class AuthApplyCameraClickListener implements View.OnClickListener {

	final AuthApply_ activity;

	public AuthApplyCameraClickListener(AuthApply_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.onCameraClick();
	}
}
