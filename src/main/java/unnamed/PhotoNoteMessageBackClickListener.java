/*
 * Forwards a click on its view to goBack of the photo note message screen given to the
 * constructor.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.photo.PhotoNoteMessage_;

public class PhotoNoteMessageBackClickListener implements View.OnClickListener {

    final PhotoNoteMessage_ message;

    public PhotoNoteMessageBackClickListener(final PhotoNoteMessage_ intentBuilder_) {
        message = intentBuilder_;
    }

    @Override
    public void onClick(final View view) {
        message.goBack();
    }
}
