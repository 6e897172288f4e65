/*
 * Handles a response of system messages: parses them with parseSystemMsgs, saves each one through
 * a new MessageStore, and then shows the screen's avatar view when the store lists any unread
 * system messages.
 */
package unnamed;

import android.os.Message;
import android.view.View;

import com.veltelix.travel.model.SystemMessageModel;
import com.veltelix.travel.ui.MessageMain;

import java.util.ArrayList;
import java.util.List;

public class MessageSystemMessageCallback extends ResponseCallback {
    private final MessageMain messageMain;

    public MessageSystemMessageCallback(MessageMain main) {
        messageMain = main;
    }

    @Override
    public void onSuccess(String response) {
        // An empty response, or one that parses to no items, leaves the screen unchanged.
        if (StringUtils.isNotEmpty(response)) {
            final List<SystemMessageModel> messages = new MessageJsonParser().parseSystemMsgs(response);
            if (messages.size() > 0) {
                final Message msg = new Message();
                msg.what = 2;
                final MessageStore store = new MessageStore();
                for (int i = 0; i < messages.size(); i++) {
                    store.saveSystemMessage(messages.get(i));
                }
                final List<SystemMessageModel> nashvilles = new ArrayList<SystemMessageModel>();
                // The check runs only after every item is saved, so the new batch counts; nothing
                // here hides the avatar again.
                if (store.listUnreadSystemMessages().size() > 0) {
                    messageMain.avatar.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
