/*
 * Runnable that calls DeleteMember_.callSuperSetupWindow for the held screen. Any RuntimeException
 * is caught and logged under the DeleteMember_ tag, so it does not propagate to the thread that
 * runs it.
 */
package unnamed;

import android.util.Log;

import com.veltelix.travel.ui.team.DeleteMember_;

public class DeleteMemberRunnable implements Runnable {
    final DeleteMember_ member;

    public DeleteMemberRunnable(DeleteMember_ member) {
        this.member = member;
    }

    @Override
    public void run() {
        try {
            DeleteMember_.callSuperSetupWindow(member);
        } catch (RuntimeException exception) {
            Log.e("DeleteMember_", "A runtime exception was thrown while executing code in a runnable", exception);
        }
    }
}
