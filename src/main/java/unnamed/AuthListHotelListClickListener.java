/*
 * Click handler that forwards every tap on its view to the list activity's onHotelListClick,
 * passing no view data along.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.auth.AuthList_;

public class AuthListHotelListClickListener implements View.OnClickListener {

	final AuthList_ activity;

	public AuthListHotelListClickListener(AuthList_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.onHotelListClick();
	}

}
