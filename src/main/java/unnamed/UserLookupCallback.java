/*
 * Completes a one-to-one message whose sender was not stored locally. Once the user lookup
 * replies, it parses the sender from the JSON result and passes the message to MessageNotifier for
 * notification.
 */
package unnamed;

import com.veltelix.travel.model.MessageModel;
import com.veltelix.travel.model.UserModel;

import org.jivesoftware.smack.packet.Message;
import org.json.JSONException;

class UserLookupCallback extends ResponseCallback {

    final MessageNotifier owner;
    private final Message message;

    UserLookupCallback(MessageNotifier owner, Message message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public void onResult(String result) {
        // An empty reply is ignored, and a reply that fails to parse is logged without showing a
        // notification.
        if (StringUtils.isNotEmpty(result)) {
            try {
                MessageModel messageModel = owner.parseMessage(message);
                UserModel msgFromUser = new UserParser().parseUser(result);
                messageModel.msgType = 2;
                messageModel.msgFromID = msgFromUser.userID;
                messageModel.msgFromUser = msgFromUser;
                owner.showNotification(messageModel);
            } catch (JSONException e) {
                ErrorToast.logException(e);
            }
        }
    }
}
