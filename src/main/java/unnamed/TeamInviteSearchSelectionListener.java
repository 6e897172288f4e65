/*
 * Called when a user row is checked or unchecked. It scans the search screen's selected list, adds
 * or removes the user to match the new state, then shows or hides the selection bar along with the
 * count. The list returned by TeamInviteSearch.getUsers is changed in place, so the screen sees
 * the change at once.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.model.UserModel;
import com.veltelix.travel.ui.team.TeamInviteSearch;

/**
 * Keeps the selected-user list of TeamInviteSearch in step with check changes, matching users by
 * userID.
 */
public class TeamInviteSearchSelectionListener implements UserCheckedListener {
    final TeamInviteSearch search;

    public TeamInviteSearchSelectionListener(TeamInviteSearch user) {
        this.search = user;
    }

    @Override
    public void onUserChecked(UserModel user, boolean checked) {
        boolean exist = false;
        // The scan does not stop at a match, because exist is only a flag.
        for (int i = 0; i < TeamInviteSearch.getUsers(search).size(); i++) {
            // Users are matched by userID rather than by object identity, so a different instance
            // of the same user still counts as present.
            if (TeamInviteSearch.getUsers(search).get(i).userID == user.userID) {
                exist = true;
            }
        }
        // Unchecking a user who is not in the list changes nothing, and only the bar update below
        // runs.
        if (checked) {
            if (!exist) {
                // Checking a user who is already in the list adds nothing, so the list holds no
                // duplicates.
                TeamInviteSearch.getUsers(search).add(user);
            }
        } else {
            if (exist) {
                for (int i = 0; i < TeamInviteSearch.getUsers(search).size(); i++) {
                    if (TeamInviteSearch.getUsers(search).get(i).userID == user.userID) {
                        // Removing inside a forward loop skips the element that moves into slot i,
                        // which is harmless only while each userID appears once.
                        TeamInviteSearch.getUsers(search).remove(i);
                    }
                }
            }
        }
        // The selection bar is shown only when at least one user is selected, with the count in
        // the hint.
        if (TeamInviteSearch.getUsers(search).size() > 0) {
            search.contentLayout.setVisibility(View.VISIBLE);
            // With two users selected the hint reads "您选择了2 人", with the space only after the
            // number.
            search.hintText.setText("您选择了" + TeamInviteSearch.getUsers(search).size() + " 人");
        } else {
            // GONE rather than INVISIBLE, so the empty bar takes no layout space.
            search.contentLayout.setVisibility(View.GONE);
        }
    }
}
