/*
 * Response callback for the team map. Each request is wrapped in a loading overlay keyed by a
 * request id taken at construction. The reply is parsed through the screen's map helper and stored
 * both as groupModel and as the member list of the chat's group, and then the members are redrawn.
 * Empty replies and JSON errors end in toasts and keep the old data.
 */
package unnamed;

import android.widget.Toast;

import com.veltelix.travel.model.GroupModel;
import com.veltelix.travel.ui.team.TeamPosition;

import org.json.JSONException;

/**
 * Loads the team's members for the map, stores them on the chat's group and draws them.
 */
public class TeamPositionCallback extends ResponseCallback {
    final TeamPosition teamPosition;
    final long requestId;

    public TeamPositionCallback(TeamPosition teamPosition) {
        super();
        this.teamPosition = teamPosition;
        this.requestId = ChatHelper.nextRequestId(teamPosition);
    }

    @Override
    public void onStart() {
        LoadingOverlay.showOverlay(teamPosition, requestId);
    }

    @Override
    public void onSuccess(String response) {
        if (StringUtils.isNotEmpty(response)) {
            try {
                GroupModel group = TeamPosition.getMapHelper(teamPosition).parseGroupDetail(response);
                teamPosition.groupModel = group;
                // showMembers draws chatModel.group.umList, so the members go there.
                teamPosition.chatModel.group.umList = group.umList;
                // Called only after both assignments, so the redraw reads the new members.
                TeamPosition.refreshMembers(teamPosition);
            } catch (JSONException e) {
                // A parse error skips both assignments, so the screen keeps its previous group and
                // members.
                ErrorToast.showJsonError(teamPosition, e);
            }
        } else {
            ErrorToast.showNoDataToast(teamPosition);
        }
    }

    @Override
    public void onFailure(Throwable error, String content) {
        // The error and content are not inspected; every failure shows one fixed message.
        Toast.makeText(teamPosition, "服务器没有此聊天室信息", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinish() {
        LoadingOverlay.hideOverlay(requestId);
    }
}
