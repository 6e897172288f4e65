/*
 * Negative-button handler that does nothing; an AlertDialog closes itself on a button press, so no
 * explicit dismiss is needed.
 */
package unnamed;

import android.content.DialogInterface;

class TeamMemberCancelListener implements DialogInterface.OnClickListener {
    final TeamMemberActionListener owner;

    TeamMemberCancelListener(TeamMemberActionListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
