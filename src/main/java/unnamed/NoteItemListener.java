/*
 * Passes only the tapped row's position to the note screen's onNoteClick. The parent, the view and
 * the row id are ignored, which also suits adapters whose ids are all 0.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.veltelix.travel.ui.photo.PersonalNote_;

/**
 * Row tap in the user's note list: opens that note.
 */
public class NoteItemListener implements AdapterView.OnItemClickListener {
    final PersonalNote_ personalNote;

    public NoteItemListener(PersonalNote_ note_) {
        personalNote = note_;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        personalNote.onNoteClick(position);
    }
}
