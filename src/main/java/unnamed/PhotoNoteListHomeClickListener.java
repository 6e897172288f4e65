/*
 * Forwards a click on its view to goHome of the photo note list screen given to the constructor.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.photo.PhotoNoteList_;

public class PhotoNoteListHomeClickListener
    implements View.OnClickListener
{
    final PhotoNoteList_ noteList;

    public PhotoNoteListHomeClickListener(final PhotoNoteList_ intentBuilder_)
    {
        noteList = intentBuilder_;
    }

    @Override
    public void onClick(final View view)
    {
        noteList.goHome();
    }
}
