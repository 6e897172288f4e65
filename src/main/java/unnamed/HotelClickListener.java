/*
 * Holds the activity given at construction and, on every click, runs that activity's hotel-list
 * method; it keeps no other state.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.AppMore_;

/**
 * Attached to hotel_layout on the 更多 screen; calls openHotelList().
 */
public class HotelClickListener implements View.OnClickListener {

	final AppMore_ activity;

	public HotelClickListener(AppMore_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.openHotelList();
	}
}
