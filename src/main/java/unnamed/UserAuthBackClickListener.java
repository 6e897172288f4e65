/*
 * Click handler that forwards every tap on its view to the user-auth activity's onBackClick,
 * passing nothing along.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.auth.UserAuth_;

public class UserAuthBackClickListener implements View.OnClickListener {

	final UserAuth_ activity;

	public UserAuthBackClickListener(UserAuth_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.onBackClick();
	}
}
