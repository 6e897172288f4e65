/*
 * Forwards a tap on a hotel list row to HotelList_.openHotelDetail with the row's position; the
 * row id is ignored.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.veltelix.travel.ui.bnb.HotelList_;

public class HotelListItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    final HotelList_ hotelList;

    public HotelListItemClickListener(HotelList_ hotelList) {
        this.hotelList = hotelList;
    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int i, long l) {
        hotelList.openHotelDetail(i);
    }
}
