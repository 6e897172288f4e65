package unnamed;

import com.veltelix.travel.ui.photo.TempPhotoNote;

/**
 * Refresh callback that makes the draft note screen reload.
 */
public class TempPhotoNoteRefresher implements ActionCallback {

    final TempPhotoNote note;

    public TempPhotoNoteRefresher(final TempPhotoNote note) {
        this.note = note;
    }

    @Override
    public void onConfirm() {
        note.onRefresh();
    }
}
