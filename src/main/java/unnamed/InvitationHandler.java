package unnamed;

import java.util.HashMap;

import org.jivesoftware.smack.Connection;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smackx.muc.InvitationListener;
import org.jivesoftware.smackx.muc.MultiUserChat;

/**
 * 群聊邀请处理
 */
class InvitationHandler implements InvitationListener {

    final MessageNotifier owner;

    InvitationHandler(MessageNotifier owner) {
        this.owner = owner;
    }

    @Override
    public void invitationReceived(Connection conn, String room, String inviter, String reason,
                                   String password, Message message) {

        if (AppContext.mapCache == null || AppContext.mapCache.isEmpty() || AppContext.mapCache.get(room) == null) {
            final MultiUserChat muc2 = new MultiUserChat(conn, room);
            try {
                muc2.join(room);

                AppContext.mapCache.put(MessageUtils.toRoomId(room), muc2);

                if (AppContext.currentUser.joinedChatIDSMap == null) {
                    AppContext.currentUser.joinedChatIDSMap = new HashMap<Long, Long>();
                }
                AppContext.currentUser.joinedChatIDSMap.put(MessageUtils.toRoomId(room), MessageUtils.toRoomId(room));
            } catch (Exception e) {
                ErrorLogger.logException(e);
            }
        }
    }
}
