/*
 * Handles group chat invitations by joining the room under the current account, unless that room
 * id is already in AppConfig.joinedGroupChats. After a successful join, the room is recorded in
 * the joined-chat map and in the user's joined id map. It then asks for the room name with a
 * JoinedGroupCallback.
 */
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

        if (AppConfig.joinedGroupChats == null || AppConfig.joinedGroupChats.isEmpty() || AppConfig.joinedGroupChats.get(MessageUtils.toRoomId(room)) == null) {
            final MultiUserChat muc2 = new MultiUserChat(conn, room);
            try {
                muc2.join(AppConfig.currentUser.account);

                AppConfig.joinedGroupChats.put(MessageUtils.toRoomId(room), muc2);

                if (AppConfig.currentUser.joinedChatIDSMap == null) {
                    AppConfig.currentUser.joinedChatIDSMap = new HashMap<Long, Long>();
                }
                // Both the key and the value are the room id parsed from the room JID. The map is
                // created here the first time it is needed.
                AppConfig.currentUser.joinedChatIDSMap.put(MessageUtils.toRoomId(room), MessageUtils.toRoomId(room));
                ChatRoomApi.getRoomName(MessageUtils.toRoomId(room), new JoinedGroupCallback(MessageUtils.toRoomId(room)));
            } catch (Exception e) {
                // Any failure, including one from join, is logged, and the invitation is otherwise
                // dropped.
                ErrorToast.logException(e);
            }
        }
    }
}
