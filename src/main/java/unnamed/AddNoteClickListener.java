package unnamed;

import android.view.View;

import com.veltelix.travel.ui.photo.PersonalNote_;

/**
 * Title right button of the user's note list: opens the new note form.
 */
public class AddNoteClickListener implements View.OnClickListener {
    final PersonalNote_ note;

    public AddNoteClickListener(PersonalNote_ note_) {
        note = note_;
    }

    @Override
    public void onClick(View view) {
        note.onAddNoteClick();
    }
}
