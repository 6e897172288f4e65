/*
 * Passes the tapped position i to openMessage of the photo note message screen; the adapter view,
 * row view and row id l are ignored.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.veltelix.travel.ui.photo.PhotoNoteMessage_;

public class PhotoNoteMessageItemClickListener
    implements AdapterView.OnItemClickListener
{
    final PhotoNoteMessage_ message;

    public PhotoNoteMessageItemClickListener(final PhotoNoteMessage_ intentBuilder_)
    {
        message = intentBuilder_;
    }

    @Override
    public void onItemClick(final AdapterView view, final View view1, final int i, final long l)
    {
        message.openMessage(i);
    }
}
