package unnamed;

import android.view.View;

import com.veltelix.travel.ui.photo.PhotoNoteList_;

/**
 * Click listener for the edit button; it starts adding a new photo note on the list screen.
 */
public class PhotoNoteListEditClickListener
    implements View.OnClickListener
{
    final PhotoNoteList_ list;

    public PhotoNoteListEditClickListener(final PhotoNoteList_ intentBuilder_)
    {
        list = intentBuilder_;
    }

    @Override
    public void onClick(final View view)
    {
        list.addPhotoNote();
    }
}
