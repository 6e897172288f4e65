package unnamed;

import com.veltelix.travel.ui.bnb.HotelList;

/**
 * Retry hook that reloads the hotel list via onRefresh.
 */
public class HotelListReloader implements ActionCallback {
    final HotelList hotelList;

    public HotelListReloader(HotelList hotelList) {
        this.hotelList = hotelList;
    }

    @Override
    public void onConfirm() {
        hotelList.onRefresh();
    }
}
