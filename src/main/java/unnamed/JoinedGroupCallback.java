/*
 * Runs when the server returns a joined group's name. It writes a GroupModel through GroupDao and
 * has ChatDao ensure a chat row from a minimal group-chat message. Then it signals MessageMain's
 * receiver.
 */
package unnamed;

import com.veltelix.travel.model.GroupModel;
import com.veltelix.travel.model.MessageModel;
import com.veltelix.travel.ui.MessageMain;

/**
 * Lists a group the user was invited to and joined: keeps its name from the server and adds its
 * chat row, then reloads the conversation list.
 */
class JoinedGroupCallback extends ResponseCallback {

    private final long groupId;

    JoinedGroupCallback(long groupId) {
        this.groupId = groupId;
    }

    @Override
    public void onResult(String groupName) {
        GroupModel group = new GroupModel();
        group.groupID = groupId;
        group.groupName = groupName;
        // createTime is the local clock when the reply arrives; adminID stays at its default.
        group.createTime = System.currentTimeMillis();
        GroupDao.saveGroup(group);
        MessageModel joined = new MessageModel();
        joined.msgType = MessageModel.MESSAGE_TYPE_GROUP_CHAT;
        joined.groupID = groupId;
        ChatDao.ensureChatForMessage(joined);
        // Skipped when no receiver is registered; otherwise code 1 is sent.
        if (MessageMain.messageReceiver != null) {
            MessageMain.messageReceiver.sendEmptyMessage(1);
        }
    }
}
