package unnamed;

import android.widget.Toast;

import com.veltelix.travel.ui.photo.PhotoNoteList;

import org.json.JSONException;

/**
 * Receives one page of the note feed; the page is stored on the screen before it is shown,
 * because the screen shows what it holds.
 */
public class PhotoNoteListLoadCallback extends ResponseCallback {

    final PhotoNoteList list;
    final long overlayId;

    public PhotoNoteListLoadCallback(PhotoNoteList list) {
        this.list = list;
        this.overlayId = ChatHelper.nextRequestId(list);
    }

    @Override
    public void onStart() {
        LoadingOverlay.showOverlay(list, overlayId);
    }

    @Override
    public void onSuccess(String response) {
        if (StringUtils.isNotEmpty(response)) {
            try {
                PhotoNoteList.setPhotoNotes(list, PhotoNoteJsonParser.parsePhotoNotes(response));
                PhotoNoteList.showNotesOf(list, PhotoNoteList.getPhotoNotes(list));
                return;
            } catch (JSONException e) {
                ErrorToast.showJsonError(list, e);
            }
        } else {
            ErrorToast.showNoDataToast(list);
        }
        endLoading();
    }

    @Override
    public void onFailure(Throwable error, String response) {
        Toast.makeText(list, "当前网络出现问题，请稍后尝试。", Toast.LENGTH_SHORT).show();
        endLoading();
    }

    private void endLoading() {
        PhotoNoteList.setLoading(list, false);
        if (list.listView != null) {
            list.listView.onRefreshComplete();
            list.listView.setNoMoreData(false);
        }
    }

    @Override
    public void onFinish() {
        LoadingOverlay.hideOverlay(overlayId);
    }
}
