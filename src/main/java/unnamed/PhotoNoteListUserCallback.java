package unnamed;

import android.view.View;

import com.veltelix.travel.ui.photo.PhotoNoteList;

/**
 * Unread comment count of the current user: the header's subtitle shows it when there is any and
 * is hidden otherwise; tapping the header opens the messages.
 */
public class PhotoNoteListUserCallback extends ResponseCallback {

    final PhotoNoteList list;

    public PhotoNoteListUserCallback(PhotoNoteList list) {
        this.list = list;
    }

    @Override
    public void onSuccess(String response) {
        int count = PhotoNoteJsonParser.parseCount(response);
        if (list.subtitleView == null) {
            return;
        }
        if (count > 0) {
            list.subtitleView.setText(String.valueOf(count));
            list.subtitleView.setVisibility(View.VISIBLE);
        } else {
            list.subtitleView.setVisibility(View.GONE);
        }
    }
}
