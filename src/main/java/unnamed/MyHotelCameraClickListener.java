/*
 * Turns any click into a call to onCameraClick on the MyHotel_ held here, and ignores the clicked
 * view.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.bnb.MyHotel_;

public class MyHotelCameraClickListener implements android.view.View.OnClickListener {
    final MyHotel_ hotel;

    public MyHotelCameraClickListener(MyHotel_ hotel) {
        this.hotel = hotel;
    }

    @Override
    public void onClick(View view) {
        hotel.onCameraClick();
    }
}
