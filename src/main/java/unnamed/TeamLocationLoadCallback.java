/*
 * Loads the user's teams onto TeamLocation while a loading overlay keyed by its request id is
 * shown. Each parsed team gets a button in list order, and only the first team's members are
 * drawn. A null or empty list shows the no-team toast. Empty replies and failures show the no-data
 * toast, and JSON errors show the JSON error toast.
 */
package unnamed;

import com.veltelix.travel.model.TeamModel;
import com.veltelix.travel.ui.team.TeamLocation;

import java.util.List;

import org.json.JSONException;

public class TeamLocationLoadCallback extends ResponseCallback {
    final TeamLocation teamLocation;
    final long requestId;

    public TeamLocationLoadCallback(TeamLocation teamLocation) {
        this.teamLocation = teamLocation;
        this.requestId = ChatHelper.nextRequestId(this.teamLocation);
    }

    @Override
    public void onStart() {
        LoadingOverlay.showOverlay(this.teamLocation, this.requestId);
    }

    @Override
    public void onSuccess(String res) {
        if (StringUtils.isNotEmpty(res)) {
            try {
                List<TeamModel> teams = TeamLocation.getMemberService(this.teamLocation).parseTeamList(res);
                if (teams != null && !teams.isEmpty()) {
                    for (int i = 0; i < teams.size(); i++) {
                        TeamLocation.callAddTeamButton(this.teamLocation, teams.get(i));
                        // Drawing happens right after the first button is added. With three teams,
                        // the members of index 0 are drawn once, and then two more buttons follow.
                        if (i == 0) {
                            TeamLocation.callDrawMembers(this.teamLocation, teams.get(i).tumList, false);
                        }
                    }
                } else {
                    TeamLocation.callShowNoTeamToast(this.teamLocation);
                }
            } catch (JSONException e) {
                ErrorToast.showJsonError(this.teamLocation, e);
            }
        } else {
            ErrorToast.showNoDataToast(this.teamLocation);
        }
    }

    @Override
    public void onFailure(Throwable error, String content) {
        ErrorToast.showNoDataToast(this.teamLocation);
    }

    @Override
    public void onStop(){
        LoadingOverlay.hideOverlay(requestId);
    }
}
