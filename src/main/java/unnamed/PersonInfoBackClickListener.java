/*
 * Calls onBackClick on the person card for any click on its view. The card is held in a final
 * field set once at construction.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.PersonInfoCard_;

/**
 * Click handler that runs the person card's back action.
 */
public class PersonInfoBackClickListener implements View.OnClickListener {
    private final PersonInfoCard_ personInfoCardUi;

    public PersonInfoBackClickListener(PersonInfoCard_ card_) {
        personInfoCardUi = card_;
    }

    @Override
    public void onClick(View view) {
        this.personInfoCardUi.onBackClick();
    }
}
