/*
 * Forwards each click to submitHotel on its MyHotel_, keeping no state besides that one final
 * reference.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.bnb.MyHotel_;

public class MyHotelSubmitHotelClickListener implements android.view.View.OnClickListener {
    final MyHotel_ hotel;

    public MyHotelSubmitHotelClickListener(MyHotel_ hotel) {
        this.hotel = hotel;
    }

    @Override
    public void onClick(View view) {
        hotel.submitHotel();
    }
}
