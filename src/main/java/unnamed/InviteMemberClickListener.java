/*
 * Opens the invite-member screen for one entry of a MemberEntry list. It passes that entry's tag
 * and the current group's id, and waits for the result under request code 1.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.veltelix.travel.ui.chat.ChatInfo;
import com.veltelix.travel.ui.chat.InviteMember;

import java.util.List;

public class InviteMemberClickListener implements View.OnClickListener {
	private final int			indexOffset;
	private final int			baseIndex;
	private final List			members;
	final ChatInfo			chatInfo;

	public InviteMemberClickListener(final ChatInfo chatInfo, final List members, final int index, final int offset) {
		this.chatInfo = chatInfo;
		this.members = members;
		baseIndex = index;
		indexOffset = offset;
	}

	@Override
	public void onClick(final View v) {
		Intent intent = new Intent(chatInfo, ChatHelper.findGeneratedClass(InviteMember.class));
		Bundle bundle = new Bundle();
		// baseIndex + indexOffset picks the entry. For example, index 1 with offset 3 reads
		// element 4 of the list.
		bundle.putInt("InviteMemberTag", ((MemberEntry)members.get(baseIndex + indexOffset)).tag);
		bundle.putLong("InviteMemberRoomName", ChatInfo.getGroup(chatInfo).groupID);
		// CLEAR_TOP reuses an invite screen already in the task, closing any activities above it.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.putExtras(bundle);
		chatInfo.startActivityForResult(intent, 1);
	}
}
