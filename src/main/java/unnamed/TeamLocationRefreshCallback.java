/*
 * Refreshes member positions on TeamLocation. A loading overlay is shown under the request id, and
 * the reply is parsed into users who are then drawn on the map. Empty replies and failures show
 * the no-data toast, and JSON errors show the JSON error toast.
 */
package unnamed;

import android.graphics.drawable.AnimationDrawable;

import com.veltelix.travel.model.UserModel;
import com.veltelix.travel.ui.team.TeamLocation;

import java.util.List;

import org.json.JSONException;

public class TeamLocationRefreshCallback extends ResponseCallback {
    final TeamLocation teamLocation;
    /**
     * The progress animation comes from the caller; only onSuccess stops it.
     */
    private final AnimationDrawable progressAnimation;
    final long requestId;

    public TeamLocationRefreshCallback(TeamLocation teamLocation, AnimationDrawable anim) {
        this.teamLocation = teamLocation;
        this.progressAnimation = anim;
        this.requestId = ChatHelper.nextRequestId(teamLocation);
    }

    @Override
    public void onStart() {
        LoadingOverlay.showOverlay(teamLocation, requestId);
    }

    @Override
    public void onSuccess(String res) {
        // It is stopped before the reply is checked, so an empty or unparsable reply also stops
        // it; onFailure does not touch it.
        this.progressAnimation.stop();
        if (StringUtils.isNotEmpty(res)) {
            try {
                List<UserModel> umList = TeamLocation.getMemberService(this.teamLocation).parseTeamUsers(res);
                TeamLocation.callDrawMembers(this.teamLocation, umList, false);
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
