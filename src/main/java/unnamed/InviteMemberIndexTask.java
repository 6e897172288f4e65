/*
 * Runnable that loads one page of InviteMember_ through callSuperLoadPage. The position is fixed
 * when the task is built, and a RuntimeException is logged rather than thrown to whatever runs the
 * task.
 */
package unnamed;

import android.util.Log;

import com.veltelix.travel.ui.chat.InviteMember_;

public class InviteMemberIndexTask implements Runnable {

	final InviteMember_ inviteMember;
	private final int position;

	public InviteMemberIndexTask(InviteMember_ inviteMember, int position) {
		super();
		this.inviteMember = inviteMember;
		this.position = position;
	}

	@Override
	public void run() {
		try {
			InviteMember_.callSuperLoadPage(inviteMember, position);
		} catch (RuntimeException e) {
			Log.e("InviteMember_",
					"A runtime exception was thrown while executing code in a runnable",
					e);
		}
	}

}
