/*
 * Tracks the users selected on the invite-member screen, adding or removing the given id in the
 * screen's selection map as checkboxes change.
 */
package unnamed;

import com.veltelix.travel.ui.chat.InviteMember;

import java.util.HashMap;

public class InviteMemberSelectListener implements CheckChangeListener {
	final InviteMember	member;

	public InviteMemberSelectListener(final InviteMember member) {
		this.member = member;
	}

	@Override
	public void onCheckChanged(final boolean isChecked, final long toRoomId) {
		// The map is created on the first change. Ids are used as both key and value, so a
		// repeated check keeps one entry.
		if (InviteMember.getSelectedUsers(member) == null) {
			InviteMember.setSelectedUsers(member, new HashMap<Long, Long>());
		}
		if (isChecked) {
			InviteMember.getSelectedUsers(member).put(toRoomId, toRoomId);
		}
		else {
			InviteMember.getSelectedUsers(member).remove(toRoomId);
		}
	}
}
