/*
 * Drives one page request for the note screen. onStart shows a loading overlay under an id
 * reserved at construction, and onFinish hides the overlay with that same id. A parsed page is
 * stored on the screen and shown. Empty data, bad JSON and network failure each show a message and
 * then reset the screen's loading state.
 */
package unnamed;

import android.widget.Toast;

import com.veltelix.travel.ui.photo.PersonalNote;

import org.json.JSONException;

/**
 * Receives one page of a user's notes; the page is stored on the screen before showNotes, which
 * shows what the screen holds.
 */
public class NoteLoadCallback extends ResponseCallback {

    final PersonalNote personalNote;
    final long overlayId;

    public NoteLoadCallback(PersonalNote personalNote) {
        this.personalNote = personalNote;
        this.overlayId = ChatHelper.nextRequestId(personalNote);
    }

    @Override
    public void onStart() {
        LoadingOverlay.showOverlay(personalNote, overlayId);
    }

    @Override
    public void onSuccess(String response) {
        if (StringUtils.isNotEmpty(response)) {
            try {
                PersonalNote.setNotes(personalNote, PhotoNoteJsonParser.parsePhotoNotes(response));
                personalNote.showNotes(PersonalNote.getNotes(personalNote));
                // Returning here skips endLoading, so on success this class does not reset the
                // loading-more flag or the refresh state.
                return;
            } catch (JSONException e) {
                ErrorToast.showJsonError(personalNote, e);
            }
        } else {
            ErrorToast.showNoDataToast(personalNote);
        }
        endLoading();
    }

    @Override
    public void onFailure(Throwable error, String response) {
        Toast.makeText(personalNote, "当前网络出现问题，请稍后尝试。", Toast.LENGTH_SHORT).show();
        endLoading();
    }

    private void endLoading() {
        PersonalNote.setLoadingMore(personalNote, false);
        // The list view may be absent, and then only the flag is cleared.
        if (personalNote.noteList != null) {
            personalNote.noteList.onRefreshComplete();
            personalNote.noteList.setNoMoreData(false);
        }
    }

    @Override
    public void onFinish() {
        LoadingOverlay.hideOverlay(overlayId);
    }
}
