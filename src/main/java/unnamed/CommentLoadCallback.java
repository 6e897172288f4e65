/*
 * Response callback for one page of comments on the note page. onStart and onFinish show and hide
 * a loading overlay under the id taken at construction. onSuccess hands the parsed rows to
 * showComments, and every failure path ends loading and shows again the rows already held.
 */
package unnamed;

import android.widget.Toast;

import com.veltelix.travel.ui.photo.PhotoNoteContent;

import org.json.JSONException;

/**
 * Receives one page of a note's comments, parses it against the open note and hands the rows
 * (header placeholder first) to the note page.
 */
public class CommentLoadCallback extends ResponseCallback {

    final PhotoNoteContent content;
    /**
     * Taken once for each callback, so the overlay shown in onStart is the same one hidden in
     * onFinish.
     */
    final long overlayId;

    public CommentLoadCallback(PhotoNoteContent content) {
        this.content = content;
        this.overlayId = ChatHelper.nextRequestId(content);
    }

    @Override
    public void onStart() {
        LoadingOverlay.showOverlay(content, overlayId);
    }

    @Override
    public void onSuccess(String response) {
        if (StringUtils.isNotEmpty(response)) {
            try {
                content.showComments(PhotoNoteJsonParser.parseComments(response, content.note));
                // Returning here skips endLoading, so a parsed page never reaches
                // setLoadingMore(false) on this path.
                return;
            } catch (JSONException e) {
                ErrorToast.showJsonError(content, e);
            }
        } else {
            ErrorToast.showNoDataToast(content);
        }
        endLoading();
    }

    @Override
    public void onFailure(Throwable error, String response) {
        // The error and raw response are ignored; only the fixed toast is shown.
        Toast.makeText(content, "当前网络出现问题，请稍后尝试。", Toast.LENGTH_SHORT).show();
        endLoading();
    }

    /**
     * Keeps the rows already shown and closes the refresh header and the load-more footer.
     */
    private void endLoading() {
        PhotoNoteContent.setLoadingMore(content, false);
        content.showComments(PhotoNoteContent.getComments(content));
    }

    @Override
    public void onFinish() {
        LoadingOverlay.hideOverlay(overlayId);
    }
}
