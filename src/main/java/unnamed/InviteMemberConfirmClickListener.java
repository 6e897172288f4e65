package unnamed;

import android.view.View;

import com.veltelix.travel.ui.chat.InviteMember_;

/**
 * Bound to the confirm control; calls onConfirmClick on the screen.
 */
public class InviteMemberConfirmClickListener implements View.OnClickListener {

	final InviteMember_ inviteMember;

	public InviteMemberConfirmClickListener(InviteMember_ inviteMember) {
		super();
		this.inviteMember = inviteMember;
	}

	@Override
	public void onClick(View v) {
		inviteMember.onConfirmClick();
	}

}
