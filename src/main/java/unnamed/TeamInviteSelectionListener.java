package unnamed;

import android.view.View;

import com.veltelix.travel.model.UserModel;
import com.veltelix.travel.ui.team.TeamInvite;

/**
 * Keeps the TeamInvite screen's selected users in step with checkbox changes. Users are matched by
 * userID rather than by object identity. It then shows the selection count, or hides the content
 * panel when nothing is selected.
 */
public class TeamInviteSelectionListener implements WantUserCheckedListener {
    final TeamInvite invite;

    public TeamInviteSelectionListener(TeamInvite invite) {
        this.invite = invite;
    }

    @Override
    public void onUserChecked(UserModel user, boolean isChecked) {
        // The first pass only records whether any selected user has the same id, and scans the
        // whole list.
        int i = 0;
        boolean isContains = false;
        while (i < TeamInvite.getSelectedUsers(invite).size()) {
            if (((UserModel) TeamInvite.getSelectedUsers(invite).get(i)).userID == user.userID) {
                isContains = true;
            }
            i++;
        }
        if (isChecked) {
            // Checking an id that is already selected adds nothing, so changes made here keep at
            // most one entry per id.
            if (!isContains) {
                TeamInvite.getSelectedUsers(invite).add(user);
            }
        } else if (isContains) {
            i = 0;
            // Removes the entries whose id matches; with one entry per id, that is the single
            // matching entry.
            while (i < TeamInvite.getSelectedUsers(invite).size()) {
                if (((UserModel) TeamInvite.getSelectedUsers(invite).get(i)).userID == user.userID) {
                    TeamInvite.getSelectedUsers(invite).remove(i);
                }
                i++;
            }
        }
        // For example, two selected users show the panel with 2 in the hint text, and zero
        // selected users hide it.
        if (TeamInvite.getSelectedUsers(invite).size() > 0) {
            invite.contentLayout.setVisibility(View.VISIBLE);
            invite.hintText.setText("您选择了" + TeamInvite.getSelectedUsers(invite).size() + " 人");
            return;
        }
        invite.contentLayout.setVisibility(View.GONE);
    }
}
