/*
 * Acts on the answer to the leave-or-delete team confirmation on TeamLocation. On action 1, the
 * current team must have a creator with a non-zero user id. If the current user created the team
 * it is deleted, otherwise the user exits it, both through the team service with the screen's
 * member callback. A team without such a creator shows the no-team toast.
 */
package unnamed;

import com.veltelix.travel.ui.team.TeamLocation;

public class TeamLocationConfirmCallback implements ChatActionListener {
    final TeamLocation teamLocation;

    public TeamLocationConfirmCallback(TeamLocation teamLocation) {
        this.teamLocation = teamLocation;
    }

    @Override
    public void onResult(int i) {
        if (1 == i) {
            if (TeamLocation.getCurrentTeam(this.teamLocation).createUser != null && TeamLocation.getCurrentTeam(this.teamLocation).createUser.userID != 0L) {
                if (AppConfig.currentUser.userID == TeamLocation.getCurrentTeam(this.teamLocation).createUser.userID) {
                    TeamLocation.getTeamService(this.teamLocation).deleteGroup(TeamLocation.getCurrentTeam(this.teamLocation).id, TeamLocation.getMemberCallback(this.teamLocation));
                } else {
                    TeamLocation.getTeamService(this.teamLocation).exitGroup(TeamLocation.getCurrentTeam(this.teamLocation).id, TeamLocation.getMemberCallback(this.teamLocation));
                }
            } else {
                TeamLocation.callShowNoTeamToast(this.teamLocation);
            }
        }
    }
}
