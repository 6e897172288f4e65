/*
 * Receives the team-name dialog result on TeamLocation. On action 1, the typed text goes to
 * addGroup with a TeamLocationCreateCallback holding the same text; other actions are ignored.
 */
package unnamed;

import com.veltelix.travel.ui.team.TeamLocation;

public class TeamLocationInputCallback implements InputDialogCallback {
    final TeamLocation teamLocation;

    public TeamLocationInputCallback(TeamLocation teamLocation) {
        this.teamLocation = teamLocation;
    }

    @Override
    public void onResult(int i, String s) {
        if (1 == i) {
            TeamLocation.getTeamService(this.teamLocation).addGroup(s, new TeamLocationCreateCallback(this, s));
        }
    }
}
