/*
 * Click handler that forwards every tap on its view to the list activity's onAuthClick, passing
 * nothing along.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.auth.AuthList_;

public class AuthListAuthClickListener implements View.OnClickListener {

	final AuthList_ activity;

	public AuthListAuthClickListener(AuthList_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.onAuthClick();
	}
}
