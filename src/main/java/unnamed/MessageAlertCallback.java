/*
 * Handles a server response holding alerts: parses them with parseChatrooms, saves each one as a
 * team message through a new MessageStore, and shows the screen's avatar view when the store then
 * lists pending team messages.
 */
package unnamed;

import android.os.Message;
import android.view.View;

import com.veltelix.travel.ui.MessageMain;

import java.util.ArrayList;
import java.util.List;

public class MessageAlertCallback extends ResponseCallback {
    private final MessageMain messageMain;

    public MessageAlertCallback(MessageMain main) {
        messageMain = main;
    }

    @Override
    public void onSuccess(String response) {
        // An empty response, or one that parses to no items, leaves the screen unchanged.
        if (StringUtils.isNotEmpty(response)) {
            final List<AlertItem> messages = new MessageJsonParser().parseChatrooms(response);
            if (messages.size() > 0) {
                final Message msg = new Message();
                msg.what = 2;
                final MessageStore store = new MessageStore();
                for (int i = 0; i < messages.size(); i++) {
                    store.saveTeamMessage(messages.get(i));
                }
                final List<AlertItem> nashvilles = new ArrayList<AlertItem>();
                // Checked only after every item is saved, so the new batch counts; nothing here
                // hides the avatar again.
                if (store.listPendingTeamMessages().size() > 0) {
                    messageMain.avatar.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
