/*
 * Handles a response holding replies: parses them with parseReplies, saves each one as a route
 * message through a new MessageStore, and shows the screen's banner view when the store then lists
 * any unread route messages.
 */
package unnamed;

import android.os.Message;
import android.view.View;

import com.veltelix.travel.ui.MessageMain;

import java.util.ArrayList;
import java.util.List;

public class MessageNoticeCallback extends ResponseCallback {
    private final MessageMain messageMain;

    public MessageNoticeCallback(MessageMain main) {
        messageMain = main;
    }

    @Override
    public void onSuccess(String response) {
        // An empty response, or one that parses to no items, changes nothing on screen.
        if (StringUtils.isNotEmpty(response)) {
            final List<CompanionTrip> messages = new MessageJsonParser().parseReplies(response);
            if (messages.size() > 0) {
                final Message msg = new Message();
                msg.what = 3;
                final MessageStore store = new MessageStore();
                for (int i = 0; i < messages.size(); i++) {
                    store.saveRouteMessage(messages.get(i));
                }
                final List<CompanionTrip> nashvilles = new ArrayList<CompanionTrip>();
                // Checked only after every item is saved; the banner is only ever made visible
                // here, never hidden.
                if (store.listUnreadRouteMessages().size() > 0) {
                    messageMain.bannerView.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
