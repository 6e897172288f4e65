/*
 * Response callback for posting a comment on the note page. It shows and hides its own loading
 * overlay and acts on the status code parsed from the reply.
 */
package unnamed;

import android.widget.Toast;

import com.veltelix.travel.model.PhotoNoteModel;
import com.veltelix.travel.ui.photo.PhotoNoteContent;

/**
 * Result of posting a comment: on status 1 the input is cleared and the comments are reloaded
 * from page 1; otherwise the server's text is shown.
 */
public class CommentSubmitCallback extends ResponseCallback {

    final PhotoNoteContent content;
    final long overlayId;

    public CommentSubmitCallback(PhotoNoteContent content) {
        this.content = content;
        this.overlayId = ChatHelper.nextRequestId(content);
    }

    @Override
    public void onStart() {
        LoadingOverlay.showOverlay(content, overlayId);
    }

    @Override
    public void onSuccess(String response) {
        PhotoNoteModel result = PhotoNoteJsonParser.parsePhotoNoteResult(response);
        // Only backCode 1 counts as success; any other code falls through to the server text or to
        // the no-data toast.
        if (result.backCode == 1) {
            content.commentEdit.setText("");
            // pageIndex is reset before the call and then passed to it, so the reload always
            // starts at page 1 whatever page was shown.
            content.pageIndex = 1;
            PhotoNoteContent.loadCommentsOf(content, content.pageIndex);
        } else if (StringUtils.isNotEmpty(result.backInfo)) {
            Toast.makeText(content, result.backInfo, Toast.LENGTH_SHORT).show();
        } else {
            ErrorToast.showNoDataToast(content);
        }
    }

    @Override
    public void onFailure(Throwable error, String response) {
        Toast.makeText(content, "当前网络出现问题，请稍后尝试。", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinish() {
        LoadingOverlay.hideOverlay(overlayId);
    }
}
