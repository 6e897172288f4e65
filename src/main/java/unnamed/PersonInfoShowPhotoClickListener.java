/*
 * Relays each click to the person card's showPhoto. The view passed to onClick is not read, so the
 * card decides which photo appears.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.PersonInfoCard_;

/**
 * Click handler that shows a photo from the person card.
 */
public class PersonInfoShowPhotoClickListener implements View.OnClickListener {
    private final PersonInfoCard_ personInfoCardUi;

    public PersonInfoShowPhotoClickListener(PersonInfoCard_ card_) {
        personInfoCardUi = card_;
    }

    @Override
    public void onClick(View view) {
        this.personInfoCardUi.showPhoto();
    }
}
