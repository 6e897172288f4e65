/*
 * Updates the note list header from a count request. Only onSuccess is overridden, so a failed
 * request leaves the subtitle as it was.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.photo.PhotoNoteList;

/**
 * Unread comment count of the current user: the header's subtitle shows it when there is any and
 * is hidden otherwise; tapping the header opens the messages.
 */
public class PhotoNoteListUserCallback extends ResponseCallback {

    final PhotoNoteList noteList;

    public PhotoNoteListUserCallback(PhotoNoteList noteList) {
        this.noteList = noteList;
    }

    @Override
    public void onSuccess(String response) {
        // The count is parsed before the null check, so the reply is read even when there is no
        // subtitle to update.
        int count = PhotoNoteJsonParser.parseCount(response);
        if (noteList.subtitleView == null) {
            return;
        }
        // A count of zero or below hides the view with GONE, which also frees its layout space. A
        // count of 3 shows the text "3".
        if (count > 0) {
            noteList.subtitleView.setText(String.valueOf(count));
            noteList.subtitleView.setVisibility(View.VISIBLE);
        } else {
            noteList.subtitleView.setVisibility(View.GONE);
        }
    }
}
