package unnamed;

import com.veltelix.travel.model.TeamModel;
import com.veltelix.travel.ui.team.TeamLocation;

import java.util.List;

import org.json.JSONException;

/**
 * Loads the user's teams, adds a button for each one, and draws only the first team's members.
 */
public class TeamLocationLoadCallback extends ResponseCallback {
    final TeamLocation location;
    final long requestId;

    public TeamLocationLoadCallback(TeamLocation location) {
        this.location = location;
        this.requestId = ChatHelper.nextRequestId(this.location);
    }

    @Override
    public void onStart() {
        LoadingOverlay.showOverlay(this.location, this.requestId);
    }

    @Override
    public void onSuccess(String res) {
        if (StringUtils.isNotEmpty(res)) {
            try {
                List<TeamModel> teams = TeamLocation.getMemberService(this.location).parseTeamList(res);
                // A null or empty list shows the no-team toast rather than an error.
                if (teams != null && !teams.isEmpty()) {
                    for (int i = 0; i < teams.size(); i++) {
                        TeamLocation.callAddTeamButton(this.location, teams.get(i));
                        // Members are drawn only for index 0, so the first team is the one shown
                        // at start.
                        if (i == 0) {
                            TeamLocation.callDrawMembers(this.location, teams.get(i).tumList, false);
                        }
                    }
                } else {
                    TeamLocation.callShowNoTeamToast(this.location);
                }
            } catch (JSONException e) {
                ErrorToast.showJsonError(this.location, e);
            }
        } else {
            ErrorToast.showNoDataToast(this.location);
        }
    }

    @Override
    public void onFailure(Throwable error, String content) {
        ErrorToast.showNoDataToast(this.location);
    }

    @Override
    public void onStop(){
        LoadingOverlay.hideOverlay(requestId);
    }
}
