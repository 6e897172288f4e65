/*
 * Once a group's name arrives, saves a group record with that name and the message's group ID and
 * creation time, then sets the name on the message and shows its notification.
 */
package unnamed;

import com.veltelix.travel.model.GroupModel;
import com.veltelix.travel.model.MessageModel;

class GroupNameCallback extends ResponseCallback {

    private final MessageNotifier chatService;
    private final MessageModel message;

    GroupNameCallback(MessageNotifier chatService, MessageModel message) {
        this.chatService = chatService;
        this.message = message;
    }

        @Override
        public void onResult(String group_name) {
            // An empty name means no group is saved and no notification is shown.
            if (StringUtils.isNotEmpty(group_name)) {
                GroupModel g = new GroupModel();
                g.createTime = (this.message).createTime;
                g.groupID = (this.message).groupID;
                g.groupName = group_name;
                GroupDao.saveGroup(g);
                (this.message).groupName = group_name;
                chatService.showNotification(this.message);
            }
        }
    }
