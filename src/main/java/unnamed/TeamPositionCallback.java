package unnamed;

import android.widget.Toast;

import com.veltelix.travel.model.GroupModel;
import com.veltelix.travel.ui.team.TeamPosition;

import org.json.JSONException;

/**
 * Loads the team's members for the map, stores them on the chat's group and draws them.
 */
public class TeamPositionCallback extends ResponseCallback {
    final TeamPosition position;
    final long requestId;

    public TeamPositionCallback(TeamPosition position) {
        super();
        this.position = position;
        this.requestId = ChatHelper.nextRequestId(position);
    }

    @Override
    public void onStart() {
        LoadingOverlay.showOverlay(position, requestId);
    }

    @Override
    public void onSuccess(String response) {
        if (StringUtils.isNotEmpty(response)) {
            try {
                GroupModel group = TeamPosition.getMapHelper(position).parseGroupDetail(response);
                position.groupModel = group;
                // showMembers draws chatModel.group.umList, so the members go there.
                position.chatModel.group.umList = group.umList;
                TeamPosition.refreshMembers(position);
            } catch (JSONException e) {
                ErrorToast.showJsonError(position, e);
            }
        } else {
            ErrorToast.showNoDataToast(position);
        }
    }

    @Override
    public void onFailure(Throwable error, String content) {
        Toast.makeText(position, "服务器没有此聊天室信息", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinish() {
        LoadingOverlay.hideOverlay(requestId);
    }
}
