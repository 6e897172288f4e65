/*
 * Runnable that calls MemberLocation_.callSuperLoadData for the held screen. Any RuntimeException
 * it throws is caught and logged under the MemberLocation_ tag instead of reaching the thread that
 * runs it.
 */
package unnamed;

import android.util.Log;

import com.veltelix.travel.ui.team.MemberLocation_;

public class MemberLocationRunnable implements Runnable {
    final MemberLocation_ memberLocation;

    public MemberLocationRunnable(MemberLocation_ memberLocation) {
        this.memberLocation = memberLocation;
    }

    @Override
    public void run() {
        try {
            MemberLocation_.callSuperLoadData(memberLocation);
        } catch (RuntimeException exception) {
            Log.e("MemberLocation_", "A runtime exception was thrown while executing code in a runnable", exception);
        }
    }
}
