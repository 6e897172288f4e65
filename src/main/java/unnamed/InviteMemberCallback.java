/*
 * Makes a confirmed prompt refresh InviteMember: onConfirm only calls its onRefresh.
 */
package unnamed;

import com.veltelix.travel.ui.chat.InviteMember;

public class InviteMemberCallback implements ActionCallback {

	final InviteMember inviteMember;

	public InviteMemberCallback(InviteMember inviteMember) {
		super();
		this.inviteMember = inviteMember;
	}

	@Override
	public void onConfirm() {
		inviteMember.onRefresh();

	}

}
