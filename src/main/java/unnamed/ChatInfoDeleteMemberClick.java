/*
 * Click handler for one member slot on the chat info screen. Only the group admin gets a
 * confirmation dialog naming that member, and its answer goes to DeleteMemberConfirm. Any other
 * user sees a refusal toast.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.veltelix.travel.model.UserModel;
import com.veltelix.travel.ui.chat.ChatInfo;

public class ChatInfoDeleteMemberClick implements View.OnClickListener {
	private final int		offset;
	private final int		position;
	final ChatInfo			chatInfo;

	public ChatInfoDeleteMemberClick(final ChatInfo chatInfo, final int position, final int offset) {
		this.chatInfo = chatInfo;
		this.position = position;
		this.offset = offset;
	}

	@Override
	public void onClick(final View v) {
		if (AppConfig.currentUser.userID == ChatInfo.getGroup(chatInfo).admin.userID) {
			// position + offset indexes umList. For example, position 2 with offset 4 names entry
			// 6, and the confirm step receives the same pair so it reads the same entry.
			ChatInfo.setExitDialog(chatInfo, new MessageDialogRequest(chatInfo, new DeleteMemberConfirm(this, position, offset), "是否删除 " + ((UserModel)ChatInfo.getGroup(chatInfo).umList.get(position + offset)).account + " ？", null, null));
			ChatInfo.getExitDialog(chatInfo).show();
		}
		else {
			Toast.makeText(chatInfo, "您不是创建者无权进行此操作", Toast.LENGTH_SHORT).show();
		}
	}
}
