package unnamed;

import com.veltelix.travel.ui.bnb.HotelList;

/**
 * Retry hook that reloads the hotel list via refresh.
 */
public class HotelListReloader implements ActionCallback {
    final HotelList list;

    public HotelListReloader(HotelList list) {
        this.list = list;
    }

    @Override
    public void reload() {
        list.refresh();
    }
}
