/*
 * Forwards each click, whatever view it came from, to onBackClick on the MyHotel_ passed to the
 * constructor.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.bnb.MyHotel_;

public class MyHotelBackClickListener implements android.view.View.OnClickListener {
    final MyHotel_ hotel;

    public MyHotelBackClickListener(MyHotel_ hotel) {
        this.hotel = hotel;
    }

    @Override
    public void onClick(View view) {
        hotel.onBackClick();
    }
}
