/*
 * Maps an ActionCallback confirmation to onRefresh on the photo note message screen.
 */
package unnamed;

import com.veltelix.travel.ui.photo.PhotoNoteMessage;

public class PhotoNoteMessageRefresher implements ActionCallback {

    final PhotoNoteMessage message;

    public PhotoNoteMessageRefresher(final PhotoNoteMessage message) {
        this.message = message;
    }

    @Override
    public void onConfirm() {
        message.onRefresh();
    }
}
