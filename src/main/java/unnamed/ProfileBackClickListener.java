package unnamed;

import android.view.View;

import com.veltelix.travel.ui.photo.PersonalNote_;

/**
 * Title back button of the user's note list.
 */
public class ProfileBackClickListener implements View.OnClickListener {
    final PersonalNote_ note;

    public ProfileBackClickListener(PersonalNote_ note_) {
        note = note_;
    }

    @Override
    public void onClick(View view) {
        note.onBackClick();
    }
}
