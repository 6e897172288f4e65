package unnamed;

import android.view.View;

import com.veltelix.travel.ui.chat.InviteMember_;

/**
 * Bound to the search control; calls onSearchClick on the screen.
 */
public class InviteMemberSearchClickListener implements View.OnClickListener {

	final InviteMember_ inviteMember;

	public InviteMemberSearchClickListener(InviteMember_ inviteMember) {
		super();
		this.inviteMember = inviteMember;
	}

	@Override
	public void onClick(View v) {
		inviteMember.onSearchClick();
	}

}
