/*
 * Loads one page of photo notes for the list screen. A loading overlay is shown under an id taken
 * at construction, and the same id hides it when the request ends, whatever the outcome. A
 * non-empty reply is parsed, stored on the screen and read back from it for display. Empty,
 * unparsable or failed replies show an error and then reset the loading and refresh state.
 */
package unnamed;

import android.widget.Toast;

import com.veltelix.travel.ui.photo.PhotoNoteList;

import org.json.JSONException;

/**
 * Receives one page of the note feed; the page is stored on the screen before it is shown,
 * because the screen shows what it holds.
 */
public class PhotoNoteListLoadCallback extends ResponseCallback {

    final PhotoNoteList noteList;
    final long overlayId;

    public PhotoNoteListLoadCallback(PhotoNoteList noteList) {
        this.noteList = noteList;
        // Taken once per callback, so onStart and onFinish address the same overlay.
        this.overlayId = ChatHelper.nextRequestId(noteList);
    }

    @Override
    public void onStart() {
        LoadingOverlay.showOverlay(noteList, overlayId);
    }

    @Override
    public void onSuccess(String response) {
        if (StringUtils.isNotEmpty(response)) {
            try {
                PhotoNoteList.setPhotoNotes(noteList, PhotoNoteJsonParser.parsePhotoNotes(response));
                PhotoNoteList.showNotesOf(noteList, PhotoNoteList.getPhotoNotes(noteList));
                // The success path returns before endLoading, so only the error paths clear the
                // loading flag here.
                return;
            } catch (JSONException e) {
                ErrorToast.showJsonError(noteList, e);
            }
        } else {
            ErrorToast.showNoDataToast(noteList);
        }
        endLoading();
    }

    @Override
    public void onFailure(Throwable error, String response) {
        Toast.makeText(noteList, "当前网络出现问题，请稍后尝试。", Toast.LENGTH_SHORT).show();
        endLoading();
    }

    private void endLoading() {
        PhotoNoteList.setLoading(noteList, false);
        if (noteList.listView != null) {
            noteList.listView.onRefreshComplete();
            noteList.listView.setNoMoreData(false);
        }
    }

    @Override
    public void onFinish() {
        LoadingOverlay.hideOverlay(overlayId);
    }
}
