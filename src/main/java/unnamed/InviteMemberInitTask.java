/*
 * Runnable that calls InviteMember_.callSuperInitViews on the held screen. A RuntimeException is
 * logged under tag InviteMember_ instead of propagating.
 */
package unnamed;

import android.util.Log;

import com.veltelix.travel.ui.chat.InviteMember_;

public class InviteMemberInitTask implements Runnable {

	final InviteMember_ inviteMember;

	public InviteMemberInitTask(InviteMember_ inviteMember) {
		super();
		this.inviteMember = inviteMember;
	}

	@Override
	public void run() {
		try {
			InviteMember_.callSuperInitViews(inviteMember);
		} catch (RuntimeException e) {
			Log.e("InviteMember_",
					"A runtime exception was thrown while executing code in a runnable",
					e);
		}
	}

}
