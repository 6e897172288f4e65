/*
 * Handles the reply to a create-team request from TeamLocationInputCallback while a loading
 * overlay is shown under its request id. A non-empty reply is parsed into a TeamModel, which gets
 * a button on the screen. Empty replies and request failures show the no-data toast, and JSON
 * errors show the JSON error toast.
 */
package unnamed;

import com.veltelix.travel.model.TeamModel;
import com.veltelix.travel.ui.team.TeamLocation;

import org.json.JSONException;

class TeamLocationCreateCallback extends ResponseCallback {
    final TeamLocationInputCallback owner;
    final long requestId;
    private final String name;

    TeamLocationCreateCallback(TeamLocationInputCallback owner, String name) {
        this.owner = owner;
        this.name = name;
        this.requestId = ChatHelper.nextRequestId(owner.teamLocation);
    }

    @Override
    public void onStart() {
        LoadingOverlay.showOverlay(this.owner.teamLocation, this.requestId);
    }

    @Override
    public void onSuccess(String res) {
        if (StringUtils.isNotEmpty(res)) {
            try {
                TeamModel team = TeamLocation.getMemberService(this.owner.teamLocation).parseTeam(res);
                // Creator and name come from the current user and the typed name, overwriting
                // whatever the parsed reply held.
                team.createUser = AppConfig.currentUser;
                team.name = this.name;
                TeamLocation.callAddTeamButton(this.owner.teamLocation, team);
            } catch (JSONException e) {
                ErrorToast.showJsonError(this.owner.teamLocation, e);
            }
        } else {
            ErrorToast.showNoDataToast(this.owner.teamLocation);
        }
    }

    @Override
    public void onFailure(Throwable error, String content) {
        ErrorToast.showNoDataToast(this.owner.teamLocation);
    }

    @Override
    public void onStop(){
        LoadingOverlay.hideOverlay(requestId);
    }
}
