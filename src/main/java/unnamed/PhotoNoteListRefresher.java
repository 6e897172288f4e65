/*
 * Maps an ActionCallback confirmation to onRefresh on the photo note list screen.
 */
package unnamed;

import com.veltelix.travel.ui.photo.PhotoNoteList;

public class PhotoNoteListRefresher implements ActionCallback {

    final PhotoNoteList noteList;

    public PhotoNoteListRefresher(final PhotoNoteList noteList) {
        this.noteList = noteList;
    }

    @Override
    public void onConfirm() {
        noteList.onRefresh();
    }
}
