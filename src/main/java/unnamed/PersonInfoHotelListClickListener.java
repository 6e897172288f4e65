/*
 * Opens the hotel list by calling openHotelList on the stored person card whenever its view is
 * clicked, ignoring the view argument.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.PersonInfoCard_;

/**
 * Click handler that opens the hotel list from the person card.
 */
public class PersonInfoHotelListClickListener implements View.OnClickListener {
    private final PersonInfoCard_ personInfoCardUi;

    public PersonInfoHotelListClickListener(PersonInfoCard_ card_) {
        personInfoCardUi = card_;
    }

    @Override
    public void onClick(View view) {
        this.personInfoCardUi.openHotelList();
    }
}
