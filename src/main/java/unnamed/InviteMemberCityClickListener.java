/*
 * Holds one InviteMember_ screen and, on every click of the view it is set on, calls that screen's
 * onCityClick with no other logic.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.chat.InviteMember_;

/**
 * Bound to the reset control, yet it calls onCityClick on the screen.
 */
public class InviteMemberCityClickListener implements View.OnClickListener {

	final InviteMember_ inviteMember;

	public InviteMemberCityClickListener(InviteMember_ inviteMember) {
		super();
		this.inviteMember = inviteMember;
	}

	@Override
	public void onClick(View v) {
		inviteMember.onCityClick();
	}

}
