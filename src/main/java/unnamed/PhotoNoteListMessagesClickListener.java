/*
 * Forwards a click on its view to openMessages of the photo note list screen given to the
 * constructor.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.photo.PhotoNoteList_;

public class PhotoNoteListMessagesClickListener
    implements View.OnClickListener
{
    final PhotoNoteList_ noteList;

    public PhotoNoteListMessagesClickListener(final PhotoNoteList_ intentBuilder_)
    {
        noteList = intentBuilder_;
    }

    @Override
    public void onClick(final View view)
    {
        noteList.openMessages();
    }
}
