package unnamed;

import android.widget.Toast;

import com.veltelix.travel.ui.photo.PersonalNote;

import org.json.JSONException;

/**
 * Receives one page of a user's notes; the page is stored on the screen before showNotes, which
 * shows what the screen holds.
 */
public class NoteLoadCallback extends ResponseCallback {

    final PersonalNote note;
    final long overlayId;

    public NoteLoadCallback(PersonalNote note) {
        this.note = note;
        this.overlayId = ChatHelper.nextRequestId(note);
    }

    @Override
    public void onStart() {
        LoadingOverlay.showOverlay(note, overlayId);
    }

    @Override
    public void onSuccess(String response) {
        if (StringUtils.isNotEmpty(response)) {
            try {
                PersonalNote.setNotes(note, PhotoNoteJsonParser.parsePhotoNotes(response));
                note.showNotes(PersonalNote.getNotes(note));
                return;
            } catch (JSONException e) {
                ErrorToast.showJsonError(note, e);
            }
        } else {
            ErrorToast.showNoDataToast(note);
        }
        endLoading();
    }

    @Override
    public void onFailure(Throwable error, String response) {
        Toast.makeText(note, "当前网络出现问题，请稍后尝试。", Toast.LENGTH_SHORT).show();
        endLoading();
    }

    private void endLoading() {
        PersonalNote.setLoadingMore(note, false);
        if (note.noteList != null) {
            note.noteList.onRefreshComplete();
            note.noteList.setNoMoreData(false);
        }
    }

    @Override
    public void onFinish() {
        LoadingOverlay.hideOverlay(overlayId);
    }
}
