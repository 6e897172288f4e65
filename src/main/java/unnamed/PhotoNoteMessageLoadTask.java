/*
 * Loads the messages of a photo note, hands them to showMessages, then ends the list's current
 * refresh or load-more. load shows an overlay under the request id taken at construction, and
 * cancel hides it. An empty response or a JSON parse error shows nothing to the user; the parse
 * exception's stack trace is printed.
 */
package unnamed;

import android.widget.Toast;

import com.veltelix.travel.ui.photo.PhotoNoteMessage;

import org.json.JSONException;

public class PhotoNoteMessageLoadTask extends ResponseCallback {

    final PhotoNoteMessage message;
    final long uid;

    public PhotoNoteMessageLoadTask(final PhotoNoteMessage message) {
        this.message = message;
        this.uid = ChatHelper.nextRequestId(message);
    }

    @Override
    public void load() {
        LoadingOverlay.showOverlay(message, uid);
    }

    @Override
    public void onResponse(final String response) {
        if (StringUtils.isNotEmpty(response)) {
            try {
                // Messages are stored on the screen first, because showMessages receives them back
                // through getMessages.
                PhotoNoteMessage.setMessages(message, PhotoNoteJsonParser.parseNoteMessages(response));
                message.showMessages(PhotoNoteMessage.getMessages(message));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // A load-more still flagged here clears the flag and ends load-more; otherwise only the
        // refresh header is ended, keeping the end-of-list set by showMessages. With no list view
        // attached, nothing is reset.
        if (PhotoNoteMessage.isLoading(message) && message.listView != null) {
            PhotoNoteMessage.setLoading(message, false);
            message.listView.onRefreshComplete(false);
        } else if (message.listView != null) {
            message.listView.onRefreshComplete();
        }
    }

    @Override
    public void onError(Throwable e, String response) {
        // A network failure shows a fixed short toast, then runs the same list completion as
        // onResponse.
        Toast.makeText(message, "当前网络出现问题，请稍后尝试。", Toast.LENGTH_SHORT).show();
        if (PhotoNoteMessage.isLoading(message) && message.listView != null) {
            PhotoNoteMessage.setLoading(message, false);
            message.listView.onRefreshComplete(false);
        } else if (message.listView != null) {
            message.listView.onRefreshComplete();
        }
    }

    @Override
    public void cancel() {
        LoadingOverlay.hideOverlay(uid);
    }
}
