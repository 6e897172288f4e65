/*
 * Runs a user search for TeamInviteSearch, with a loading overlay shown from onStart to onStop
 * under one request id. A non-empty reply is parsed into users along with their invite state and
 * handed to showUsers. An empty reply changes nothing, and a JSON error is only printed.
 */
package unnamed;

import com.veltelix.travel.model.UserModel;
import com.veltelix.travel.ui.team.TeamInviteSearch;

import java.util.List;

import org.json.JSONException;

public class TeamInviteSearchCallback extends ResponseCallback {
    final TeamInviteSearch search;
    final long requestId;

    public TeamInviteSearchCallback(TeamInviteSearch search) {
        this.search = search;
        // The id is taken once per callback, so the show and hide calls address the same overlay.
        this.requestId = ChatHelper.nextRequestId(search);
    }

    @Override
    public void onStart() {
        LoadingOverlay.showOverlay(search, requestId);
    }

    @Override
    public void onSuccess(String res) {
        if (StringUtils.isNotEmpty(res)) {
            try {
                List<UserModel> result = TeamInviteSearch.getInviteStatusService(search).parseUserListWithWants(res);
                TeamInviteSearch.showUsers(search, result);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure(Throwable error, String content) {
        super.onFailure(error, content);
        // A null page ends the refresh or load-more state without marking the end of the data.
        TeamInviteSearch.showUsers(search, null);
    }

    @Override
    public void onStop(){
        LoadingOverlay.hideOverlay(requestId);
    }
}
