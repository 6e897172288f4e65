/*
 * Click handler that forwards every tap on its view to the apply activity's onGalleryClick,
 * passing no view data along.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.auth.AuthApply_;

public class AuthApplyGalleryClickListener implements View.OnClickListener {

	final AuthApply_ activity;

	public AuthApplyGalleryClickListener(AuthApply_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.onGalleryClick();
	}
}
