/*
 * Loads the user's teams into TeamList, showing a loading overlay between onStart and onStop under
 * one request id. A non-empty reply is parsed into GroupModel items, stored with setTeams and then
 * shown through triggerRefresh. A JSON error is printed and leaves the previous list in place.
 */
package unnamed;

import com.veltelix.travel.model.GroupModel;
import com.veltelix.travel.ui.team.TeamList;

import java.util.List;

import org.json.JSONException;

public class TeamListLoadCallback extends ResponseCallback {
    final TeamList teamList;
    final long requestId;

    public TeamListLoadCallback(TeamList teamList) {
        this.teamList = teamList;
        this.requestId = ChatHelper.nextRequestId(teamList);
    }

    @Override
    public void onStart() {
        LoadingOverlay.showOverlay(teamList, this.requestId);
    }

    @Override
    public void onSuccess(String res) {
        if (StringUtils.isNotEmpty(res)) {
            try {
                List<GroupModel> teams = TeamList.getUserService(teamList).parseGroupList(res);
                TeamList.setTeams(teamList, teams);
                TeamList.triggerRefresh(teamList);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // This sits outside the try, so the pull-to-refresh indicator stops after any successful
        // reply, including an empty or unparsable one.
        if (teamList.teamListView != null) {
            teamList.teamListView.stopRefreshing();
        }
    }

    @Override
    public void onFailure(Throwable error, String content) {
    }

    @Override
    public void onStop(){
        LoadingOverlay.hideOverlay(requestId);
    }
}
