/*
 * Routes taps from the rows of the note page. A user tap opens the person card screen for that
 * user ID through the page's launchActivity. An image tap opens the note's photos at the given
 * index.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.veltelix.travel.ui.PersonInfoCard;
import com.veltelix.travel.ui.photo.PhotoNoteContent;

/**
 * Clicks inside the note page rows: an avatar opens that user's card, a photo of the note header
 * opens the photo viewer at that photo.
 */
public class CommentItemListener implements PhotoNoteActionListener {

    final PhotoNoteContent content;

    public CommentItemListener(PhotoNoteContent content) {
        this.content = content;
    }

    @Override
    public void onUserClick(long userID) {
        Intent intent = new Intent();
        intent.setClass(content, ChatHelper.findGeneratedClass(PersonInfoCard.class));
        Bundle bundle = new Bundle();
        bundle.putLong("DBW_USERCARD_UID", userID);
        intent.putExtras(bundle);
        content.launchActivity(intent);
    }

    @Override
    public void onImageClick(int index) {
        // The index is passed through unchanged, with no range check here.
        PhotoNoteContent.openPhotoShowOf(content, index);
    }
}
