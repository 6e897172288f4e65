/*
 * Forwards a tap on the note author's avatar to the adapter's action listener as
 * note.userInfo.userID.
 */
package unnamed;

import android.view.View;

class PhotoNoteAuthorClickListener implements View.OnClickListener {
    final PhotoNoteAdapter adapter;

    PhotoNoteAuthorClickListener(PhotoNoteAdapter adapter2) {
        adapter = adapter2;
    }

    public void onClick(View view) {
        adapter.listener.onUserClick(adapter.note.userInfo.userID);
    }
}
