/*
 * Click listener that passes every tap to the given note screen's onAddNoteClick and keeps no
 * state of its own.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.photo.PersonalNote_;

/**
 * Title right button of the user's note list: opens the new note form.
 */
public class AddNoteClickListener implements View.OnClickListener {
    final PersonalNote_ personalNote;

    public AddNoteClickListener(PersonalNote_ note_) {
        personalNote = note_;
    }

    @Override
    public void onClick(View view) {
        personalNote.onAddNoteClick();
    }
}
