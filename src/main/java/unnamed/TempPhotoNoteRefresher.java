/*
 * Maps an ActionCallback confirmation to onRefresh on the draft list screen.
 */
package unnamed;

import com.veltelix.travel.ui.photo.TempPhotoNote;

public class TempPhotoNoteRefresher implements ActionCallback {

    final TempPhotoNote draftList;

    public TempPhotoNoteRefresher(final TempPhotoNote draftList) {
        this.draftList = draftList;
    }

    @Override
    public void onConfirm() {
        draftList.onRefresh();
    }
}
