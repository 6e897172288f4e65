/*
 * Click handler that forwards every tap on its view to the info activity's onBackClick, passing
 * nothing along.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.auth.AuthInfo_;

public class AuthInfoBackClickListener implements View.OnClickListener {

	final AuthInfo_ activity;

	public AuthInfoBackClickListener(AuthInfo_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.onBackClick();
	}
}
