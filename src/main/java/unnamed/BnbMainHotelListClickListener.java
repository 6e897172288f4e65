/*
 * Forwards each click to openHotelList on the BnbMain_ activity given at construction, and keeps
 * only that reference.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.bnb.BnbMain_;

/**
 * Attached to the title-left button (backOneTextApp); opens the hotel list.
 */
public class BnbMainHotelListClickListener implements View.OnClickListener {

	final BnbMain_ activity;

	public BnbMainHotelListClickListener(BnbMain_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.openHotelList();
	}
}
