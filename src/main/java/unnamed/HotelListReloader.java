package unnamed;

import com.veltelix.travel.ui.bnb.HotelList;

/**
 * Retry hook that reloads the hotel list via onRefresh.
 */
public class HotelListReloader implements ActionCallback {
    final HotelList list;

    public HotelListReloader(HotelList list) {
        this.list = list;
    }

    @Override
    public void onConfirm() {
        list.onRefresh();
    }
}
