/*
 * Forwards a click on its view to addPhotoNote of the photo note list screen given to the
 * constructor.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.photo.PhotoNoteList_;

public class PhotoNoteListEditClickListener
    implements View.OnClickListener
{
    final PhotoNoteList_ noteList;

    public PhotoNoteListEditClickListener(final PhotoNoteList_ intentBuilder_)
    {
        noteList = intentBuilder_;
    }

    @Override
    public void onClick(final View view)
    {
        noteList.addPhotoNote();
    }
}
