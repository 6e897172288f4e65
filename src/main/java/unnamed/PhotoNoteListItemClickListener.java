/*
 * Passes the tapped position i to openPhotoNote of the photo note list screen; the adapter view,
 * row view and row id l are ignored.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.veltelix.travel.ui.photo.PhotoNoteList_;

public class PhotoNoteListItemClickListener
    implements AdapterView.OnItemClickListener
{
    final PhotoNoteList_ noteList;

    public PhotoNoteListItemClickListener(final PhotoNoteList_ intentBuilder_)
    {
        noteList = intentBuilder_;
    }

    @Override
    public void onItemClick(final AdapterView view, final View view1, final int i, final long l)
    {
        noteList.openPhotoNote(i);
    }
}
