/*
 * Click handler that forwards every tap on its view to the list activity's onTypeThreeClick,
 * passing no view data along.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.auth.AuthList_;

public class AuthListTypeThreeClickListener implements View.OnClickListener {

	final AuthList_ activity;

	public AuthListTypeThreeClickListener(AuthList_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.onTypeThreeClick();
	}

}
