/*
 * Calls openRouteDetails on the person card once per click, whichever view the listener is
 * attached to, with the card fixed at construction.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.PersonInfoCard_;

/**
 * Click handler that opens route details from the person card.
 */
public class PersonInfoRouteDetailsClickListener implements View.OnClickListener {
    private final PersonInfoCard_ personInfoCardUi;

    public PersonInfoRouteDetailsClickListener(PersonInfoCard_ card_) {
        personInfoCardUi = card_;
    }

    @Override
    public void onClick(View view) {
        this.personInfoCardUi.openRouteDetails();
    }
}
