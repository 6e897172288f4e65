package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.veltelix.travel.ui.photo.PersonalNote_;

/**
 * Row tap in the user's note list: opens that note.
 */
public class NoteItemListener implements AdapterView.OnItemClickListener {
    final PersonalNote_ note;

    public NoteItemListener(PersonalNote_ note_) {
        note = note_;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        note.onNoteClick(position);
    }
}
