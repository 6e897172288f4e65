/*
 * Delegates every click to openPersonalNote on the person card it was built with. The card
 * reference is final and never null-checked.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.PersonInfoCard_;

/**
 * Click handler that opens the personal note screen from the person card.
 */
public class PersonInfoPersonalNoteClickListener implements View.OnClickListener {
    private final PersonInfoCard_ personInfoCardUi;

    public PersonInfoPersonalNoteClickListener(PersonInfoCard_ card_) {
        personInfoCardUi = card_;
    }

    @Override
    public void onClick(View view) {
        this.personInfoCardUi.openPersonalNote();
    }
}
