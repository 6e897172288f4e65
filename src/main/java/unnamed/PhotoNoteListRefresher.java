package unnamed;

import com.veltelix.travel.ui.photo.PhotoNoteList;

/**
 * Refresh callback that hands a refresh request to the photo note list screen, which reloads its
 * data.
 */
public class PhotoNoteListRefresher implements ActionCallback {

    final PhotoNoteList list;

    public PhotoNoteListRefresher(final PhotoNoteList list) {
        this.list = list;
    }

    @Override
    public void onConfirm() {
        list.onRefresh();
    }
}
