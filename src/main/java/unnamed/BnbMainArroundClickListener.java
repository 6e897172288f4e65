package unnamed;

import android.view.View;

import com.veltelix.travel.ui.bnb.BnbMain_;

/**
 * Attached to the title-left button (backOneTextApp); opens the hotel list.
 */
public class BnbMainArroundClickListener implements View.OnClickListener {

	final BnbMain_ activity;

	public BnbMainArroundClickListener(BnbMain_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.openHotelList();
	}
}
