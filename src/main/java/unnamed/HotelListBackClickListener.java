/*
 * Bridges a view click to HotelList_.onBackClick; the activity reference is fixed at construction,
 * so one instance serves only that activity.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.bnb.HotelList_;

/**
 * Click handler that forwards to the activity's onBackClick; it keeps no state of its own.
 */
public class HotelListBackClickListener implements android.view.View.OnClickListener {
    final HotelList_ hotelList;

    public HotelListBackClickListener(HotelList_ hotelList) {
        this.hotelList = hotelList;
    }

    @Override
    public void onClick(View view) {
        hotelList.onBackClick();
    }
}
