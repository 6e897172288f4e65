package unnamed;

import com.veltelix.travel.model.GroupModel;
import com.veltelix.travel.ui.team.TeamList;

import java.util.List;

import org.json.JSONException;

/**
 * Loads the team list for TeamList, replaces the cached teams, and ends the pull-to-refresh state.
 */
public class TeamListLoadCallback extends ResponseCallback {
    final TeamList list;
    final long requestId;

    public TeamListLoadCallback(TeamList list) {
        this.list = list;
        this.requestId = ChatHelper.nextRequestId(list);
    }

    @Override
    public void onStart() {
        LoadingOverlay.showOverlay(list, this.requestId);
    }

    @Override
    public void onSuccess(String res) {
        if (StringUtils.isNotEmpty(res)) {
            try {
                List<GroupModel> teamList = TeamList.getUserService(list).parseGroupList(res);
                TeamList.setTeams(list, teamList);
                TeamList.triggerRefresh(list);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Refreshing is stopped even after an empty or unparseable reply, so the spinner never
        // stays stuck in those cases.
        if (list.teamListView != null) {
            list.teamListView.stopRefreshing();
        }
    }

    /**
     * On failure nothing is shown, and the refresh spinner is not stopped here.
     */
    @Override
    public void onFailure(Throwable error, String content) {
    }

    @Override
    public void onStop(){
        LoadingOverlay.hideOverlay(requestId);
    }
}
