/*
 * Handles the server reply to a submission from the BookRoom screen. onStart shows a loading
 * overlay and onFinish hides it, both using the request id taken in the constructor. In between,
 * onSuccess parses a status result, shows its message as a toast and calls onSubmitSuccess only
 * when the result reports success.
 */
package unnamed;

import android.widget.Toast;

import com.veltelix.travel.ui.bnb.BookRoom;

import org.json.JSONException;

public class BookRoomCallback extends ResponseCallback {
    final long requestId;
    final BookRoom room;

    public BookRoomCallback(BookRoom room) {
        super();
        this.room = room;
        // The id is fixed once here so that showOverlay and hideOverlay act on the same overlay
        // for this request.
        requestId = ChatHelper.nextRequestId(room);
    }

    @Override
    public void onStart() {
        LoadingOverlay.showOverlay(room, requestId);
    }

    @Override
    public void onSuccess(String result) {
        // An empty body returns at once with no toast, but onFinish still hides the overlay.
        if (!StringUtils.isNotEmpty(result)) return;
        StatusResult statusResult = new StatusResult();
        try {
            statusResult = LocationParser.parseSimpleResult(result);
            Toast.makeText(room, statusResult.message, Toast.LENGTH_SHORT)
                    .show();
            if (statusResult.success) room.onSubmitSuccess();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onErrorMessage(Throwable error, String content) {
        super.onErrorMessage(error, content);
    }

    @Override
    public void onFinish() {
        LoadingOverlay.hideOverlay(requestId);
    }
}
