/*
 * Click handler that forwards every tap on its view to the info activity's onCancelClick, passing
 * no view data along.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.auth.AuthInfo_;

public class AuthInfoCancelButtonClickListener implements View.OnClickListener {

	final AuthInfo_ activity;

	public AuthInfoCancelButtonClickListener(AuthInfo_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.onCancelClick();
	}

}
