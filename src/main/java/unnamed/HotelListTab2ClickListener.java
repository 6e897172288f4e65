/*
 * Bridges a click to HotelList_.onTab2Click on the activity captured at construction; every click
 * calls it again, with no checks in between.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.bnb.HotelList_;

/**
 * Click handler that forwards to the activity's onTab2Click; it keeps no state of its own.
 */
public class HotelListTab2ClickListener implements android.view.View.OnClickListener {
    final HotelList_ hotelList;

    public HotelListTab2ClickListener(HotelList_ hotelList) {
        this.hotelList = hotelList;
    }

    @Override
    public void onClick(View view) {
        hotelList.onTab2Click();
    }
}
