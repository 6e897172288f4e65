/*
 * Forwards each click to the card's follow method. Nothing here stops repeated taps from calling
 * it again.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.PersonInfoCard_;

/**
 * Click handler that triggers the follow action on the person card.
 */
public class PersonInfoFollowClickListener implements View.OnClickListener {
    private final PersonInfoCard_ personInfoCardUi;

    public PersonInfoFollowClickListener(PersonInfoCard_ card_) {
        personInfoCardUi = card_;
    }

    @Override
    public void onClick(View view) {
        this.personInfoCardUi.follow();
    }
}
