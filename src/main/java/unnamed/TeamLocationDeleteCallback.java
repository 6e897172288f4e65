/*
 * Handles a delete request's reply on TeamLocation under a loading overlay keyed by its request
 * id. A non-empty reply is parsed into a StatusResult, and on success the screen's quitTeam helper
 * runs. Empty replies and failures show the no-data toast, and JSON errors show the JSON error
 * toast.
 */
package unnamed;

import android.widget.Toast;

import com.veltelix.travel.ui.team.TeamLocation;

import org.json.JSONException;

public class TeamLocationDeleteCallback extends ResponseCallback {
    final TeamLocation teamLocation;
    final long requestId;

    public TeamLocationDeleteCallback(TeamLocation teamLocation) {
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
                // The toast comes before the success check, so the server's text is shown whether
                // the result succeeded or not.
                Toast.makeText(this.teamLocation, sr.message, Toast.LENGTH_SHORT).show();
                if (sr.success) {
                    TeamLocation.callQuitTeam(this.teamLocation);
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
