/*
 * Hands each click on the title back button to the PersonalNote_ screen's onBackClick. The clicked
 * view is not looked at.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.photo.PersonalNote_;

/**
 * Title back button of the user's note list.
 */
public class ProfileBackClickListener implements View.OnClickListener {
    final PersonalNote_ personalNote;

    public ProfileBackClickListener(PersonalNote_ note_) {
        personalNote = note_;
    }

    @Override
    public void onClick(View view) {
        personalNote.onBackClick();
    }
}
