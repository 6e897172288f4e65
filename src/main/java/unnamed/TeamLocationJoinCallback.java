/*
 * Handles the reply to a join request on TeamLocation, with a loading overlay under its request
 * id. A parsed StatusResult with success reloads the team buttons; an unsuccessful result changes
 * nothing and shows no message. Empty replies and request failures show the no-data toast, and
 * JSON errors show the JSON error toast.
 */
package unnamed;

import com.veltelix.travel.ui.team.TeamLocation;

import org.json.JSONException;

public class TeamLocationJoinCallback extends ResponseCallback {
    final TeamLocation teamLocation;
    final long requestId;

    public TeamLocationJoinCallback(TeamLocation teamLocation) {
        this.teamLocation = teamLocation;
        this.requestId = ChatHelper.nextRequestId(teamLocation);
    }

    @Override
    public void onStart() {
        LoadingOverlay.showOverlay(teamLocation, requestId);
    }

    @Override
    public void onSuccess(String res) {
        if (StringUtils.isNotEmpty(res)) {
            try {
                StatusResult sr = LocationParser.parseSimpleResult(res);
                if (sr.success) {
                    TeamLocation.callReloadTeamButtons(this.teamLocation);
                }
            } catch (JSONException e) {
                ErrorToast.showJsonError(teamLocation, e);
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
