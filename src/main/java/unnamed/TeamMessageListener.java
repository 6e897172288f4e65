/*
 * Handles the answer to one invitation, given by msgId, for the team groupId.
 */
package unnamed;

import android.widget.Toast;

import com.veltelix.travel.ui.team.TeamMessageList;

import java.util.HashMap;

import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smackx.muc.MultiUserChat;

/**
 * Accepts (1) or rejects (2) a team invitation: records the answer in the local store, joins the
 * team on the server and its chat room on accept, then reloads the invitation list.
 */
public class TeamMessageListener implements MessageActionCallback {

	private final TeamMessageList owner;

	public TeamMessageListener(TeamMessageList owner) {
		this.owner = owner;
	}

	public void onAction(int type, long msgId, long groupId) {
		// Other answers are recorded at once, but an accept is recorded only after the room join
		// succeeds, so a failed join leaves the invitation unanswered.
		if (type != 1) {
			TeamMessageList.getMessageModel(owner).updateTeamMessageStatus(msgId, type);
		}
		if (type == 1) {
			try {
				MultiUserChat muc = new MultiUserChat(XmppConnection.getConnection(),
						MessageUtils.toRoomJid(groupId + ""));
				muc.join(AppConfig.currentUser.account);
				// The map is created on first join, when it is still null.
				if (AppConfig.currentUser.joinedChatIDSMap == null) {
					AppConfig.currentUser.joinedChatIDSMap = new HashMap<Long, Long>();
				}
				// Key and value are both groupId, so the map works as a set of joined ids.
				AppConfig.currentUser.joinedChatIDSMap.put(groupId, groupId);
				AppConfig.joinedGroupChats.put(groupId, muc);
				// The local state above is updated before this server request and does not depend
				// on its result, which SilentCallback receives.
				new ChatRoomApi().addMembers(AppConfig.currentUser.userID, groupId, new SilentCallback());
				TeamMessageList.getMessageModel(owner).updateTeamMessageStatus(msgId, type);
			} catch (XMPPException e) {
				ErrorToast.logException(e);
				Toast.makeText(owner, "加入团队失败", Toast.LENGTH_SHORT).show();
			}
		}
		// Runs in every case, including after a failed join, so the list always shows the stored
		// state.
		TeamMessageList.reloadMessages(owner);
	}
}
