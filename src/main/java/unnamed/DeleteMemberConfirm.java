/*
 * Acts on the answer of the delete-member dialog. On result 1 it asks a new ChatRoomApi to remove
 * the member at position plus offset in the group's list, reporting through the screen's leave
 * listener. Any other result does nothing.
 */
package unnamed;

import android.widget.Toast;

import com.veltelix.travel.model.UserModel;
import com.veltelix.travel.ui.chat.ChatInfo;

class DeleteMemberConfirm implements ChatActionListener {
	private final int							offset;
	private final int							position;
	final ChatInfoDeleteMemberClick	owner;

	DeleteMemberConfirm(final ChatInfoDeleteMemberClick owner, final int position, final int offset) {
		this.owner = owner;
		this.position = position;
		this.offset = offset;
	}

	@Override
	public void onResult(final int resId) {
		if (1 == resId) {
			// The chosen entry is compared with the current user first, so the admin cannot remove
			// themself. That case only shows a toast.
			if (AppConfig.currentUser.userID == ((UserModel)ChatInfo.getGroup(owner.chatInfo).umList.get(position + offset)).userID) {
				Toast.makeText(owner.chatInfo, "您不能删除自己", Toast.LENGTH_SHORT).show();
			}
			else {
				new ChatRoomApi().exitMember(ChatInfo.getGroup(owner.chatInfo).groupID, ((UserModel)ChatInfo.getGroup(owner.chatInfo).umList.get(position + offset)).userID, ChatInfo.getLeaveListener(owner.chatInfo));
			}
		}
	}
}
