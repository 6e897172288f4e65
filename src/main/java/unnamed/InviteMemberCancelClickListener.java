package unnamed;

import android.view.View;

import com.veltelix.travel.ui.chat.InviteMember_;

/**
 * Bound to the cancel control; calls onCancelClick on the screen.
 */
public class InviteMemberCancelClickListener implements View.OnClickListener {

	final InviteMember_ inviteMember;

	public InviteMemberCancelClickListener(InviteMember_ inviteMember) {
		super();
		this.inviteMember = inviteMember;
	}

	@Override
	public void onClick(View v) {
		inviteMember.onCancelClick();
	}

}
