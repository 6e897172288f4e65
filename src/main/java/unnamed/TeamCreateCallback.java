/*
 * Handles the server reply to a create-team request started by TeamCreateInputCallback. A
 * non-empty reply is parsed as the new conversation id. A positive id opens a multi-user chat
 * room, and a GroupModel is built only if that room reports joined, with the current user as admin
 * and sole member. That group is then recorded in the user's joined-chat map and in
 * AppConfig.joinedGroupChats, saved through GroupDao, and the team list is reloaded. Parse errors
 * and request failures both end in onFailure's toast.
 */
package unnamed;

import android.widget.Toast;

import com.veltelix.travel.model.ChatModel;
import com.veltelix.travel.model.GroupModel;
import com.veltelix.travel.model.UserModel;
import com.veltelix.travel.ui.team.TeamList;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.jivesoftware.smackx.muc.MultiUserChat;

class TeamCreateCallback extends ResponseCallback {
    /**
     * The owning input callback, kept so the reply can reach its TeamList screen.
     */
    final TeamCreateInputCallback owner;
    private final String teamName;

    TeamCreateCallback(TeamCreateInputCallback owner, String teamName) {
        this.owner = owner;
        this.teamName = teamName;
    }

    @Override
    public void onSuccess(String res) {
        // An empty reply ends the call with no message and no change.
        if (StringUtils.isNotEmpty(res)) {
            // The reply must be a plain number; any other text is reported as a failure.
            long conversationId;
            try {
                conversationId = Long.parseLong(res);
            } catch (NumberFormatException e) {
                onFailure(e, res);
                return;
            }
            // A zero or negative id is dropped silently: no room, no group and no toast.
            if (conversationId > 0) {
                MultiUserChat muc = TeamList.getGroupService(this.owner.teamList).createRoom(conversationId, 2);
                // A room that did not join leaves no trace in the saved groups or the global maps.
                if (muc.isJoined()) {
                    Date now = new Date();
                    ChatModel chatModel = new ChatModel();
                    GroupModel group = new GroupModel();
                    chatModel.createTime = conversationId;
                    group.admin = AppConfig.currentUser;
                    group.adminID = AppConfig.currentUser.userID;
                    group.groupID = conversationId;
                    group.groupName = this.teamName;
                    group.createTime = now.getTime();
                    chatModel.createTime = now.getTime();
                    chatModel.isGroup = true;
                    chatModel.isValid = true;
                    List<UserModel> umList = new ArrayList<UserModel>();
                    umList.add(AppConfig.currentUser);
                    group.umList = umList;
                    // The map is created on first use, so the first team a user creates still gets
                    // recorded.
                    if (AppConfig.currentUser.joinedChatIDSMap == null) {
                        AppConfig.currentUser.joinedChatIDSMap = new HashMap<>();
                    }
                    // The conversation id is stored as both key and value.
                    AppConfig.currentUser.joinedChatIDSMap.put(conversationId, conversationId);
                    AppConfig.joinedGroupChats.put(conversationId, muc);
                    GroupDao.saveGroup(group);
                    // Runs after the save, so the reload can include the new group.
                    owner.teamList.reloadTeams();
                }
            }
        }
    }

    @Override
    public void onFailure(Throwable error, String content) {
        Toast.makeText(this.owner.teamList, "网络有问题，请稍后再试", Toast.LENGTH_SHORT).show();
    }
}
