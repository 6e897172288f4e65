/*
 * Shows the screen's avatar view when the server's count response parses to a number above zero; a
 * count of zero or less leaves the avatar unchanged.
 */
package unnamed;

import android.os.Message;
import android.view.View;

import com.veltelix.travel.ui.MessageMain;

public class MessageCountCallback extends ResponseCallback {
    private final MessageMain messageMain;

    public MessageCountCallback(MessageMain main) {
        messageMain = main;
    }

    @Override
    public void onSuccess(String response) {
        if (PhotoNoteJsonParser.parseCount(response) > 0) {
            final Message msg = new Message();
            msg.what = 2;
            messageMain.avatar.setVisibility(View.VISIBLE);
        }
    }
}
