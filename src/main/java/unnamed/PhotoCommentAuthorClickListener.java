/*
 * Reports a tap on a comment's avatar by passing that comment author's user ID to the adapter's
 * action listener, looking the comment up by position at tap time.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.model.PhotoCommentModel;

class PhotoCommentAuthorClickListener implements View.OnClickListener {
    final PhotoNoteAdapter adapter;
    private final int position;

    PhotoCommentAuthorClickListener(PhotoNoteAdapter photonoteadapter, int i) {
        adapter = photonoteadapter;
        position = i;
    }

    public void onClick(View view) {
        adapter.listener.onUserClick(((PhotoCommentModel) adapter.comments.get(position)).commentUserInfo.userID);
    }
}
