/*
 * Completes an incoming group chat message once the sender's profile text arrives. The stored
 * packet is parsed and tagged as a group message with its room ID and sender, then passed on for
 * delivery, and the sender is cached locally.
 */
package unnamed;

import com.veltelix.travel.model.MessageModel;
import com.veltelix.travel.model.UserModel;

import org.jivesoftware.smack.packet.Message;
import org.json.JSONException;

class ChatMessageCallback extends ResponseCallback  {
    private final MessageNotifier chatService;
    private final Message message;
    

    ChatMessageCallback(MessageNotifier chatService, Message message) {
        this.chatService = chatService;
        this.message = message;
    }

        @Override
        public void onResult(String userInfo) {
            // An empty reply drops the message. If parsing fails, the exception is logged and
            // neither the delivery nor the user save happens.
            if (StringUtils.isNotEmpty(userInfo)) {
                try {
                    MessageModel msg = chatService.parseMessage(this.message);
                    UserModel bd = new UserParser().parseUserBrief(userInfo);
                    msg.msgType = 3;
                    msg.groupID = MessageUtils.toRoomId(message.getFrom());
                    msg.msgFromUser = bd;
                    msg.msgFromID = bd.userID;
                    chatService.handleGroupMessage(msg);
                    UserDao.saveUser(bd);
                } catch (JSONException e){
                    ErrorToast.logException(e);
                }
            }

        }
    }
