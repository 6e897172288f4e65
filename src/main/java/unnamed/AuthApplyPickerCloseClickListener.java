/*
 * Click handler that forwards every tap on its view to the apply activity's onPickerCloseClick,
 * passing no view data along.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.auth.AuthApply_;

public class AuthApplyPickerCloseClickListener implements View.OnClickListener {

	final AuthApply_ activity;

	public AuthApplyPickerCloseClickListener(AuthApply_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.onPickerCloseClick();
	}

}
