package unnamed;

import com.veltelix.travel.ui.team.TeamLocation;

/**
 * Handles the answer from the delete-or-quit confirmation dialog; only a value of 1 acts.
 */
public class TeamLocationConfirmCallback implements ChatActionListener {
    final TeamLocation location;

    public TeamLocationConfirmCallback(TeamLocation location) {
        this.location = location;
    }

    @Override
    public void onResult(int i) {
        if (1 == i) {
            // A team with no creator, or a creator id of 0, is treated as if no team exists.
            if (TeamLocation.getCurrentTeam(this.location).createUser != null && TeamLocation.getCurrentTeam(this.location).createUser.userID != 0L) {
                // Only the creator deletes the team; every other member quits it, and both calls
                // share the same callback.
                if (AppConfig.currentUser.userID == TeamLocation.getCurrentTeam(this.location).createUser.userID) {
                    TeamLocation.getTeamService(this.location).deleteGroup(TeamLocation.getCurrentTeam(this.location).id, TeamLocation.getMemberCallback(this.location));
                } else {
                    TeamLocation.getTeamService(this.location).exitGroup(TeamLocation.getCurrentTeam(this.location).id, TeamLocation.getMemberCallback(this.location));
                }
            } else {
                TeamLocation.callShowNoTeamToast(this.location);
            }
        }
    }
}
