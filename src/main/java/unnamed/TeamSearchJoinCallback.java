/*
 * Wraps one join request in a loading overlay keyed by its own id and reads the reply's status
 * through the screen's user service. Only a status that passes isStatusOk changes anything on the
 * screen.
 */
package unnamed;

import android.widget.Toast;

import com.veltelix.travel.ui.team.TeamSearch;

import org.json.JSONException;

/**
 * Reply to joining a found room: on success joins its chat room and reloads the results, so the
 * room no longer offers to join.
 */
public class TeamSearchJoinCallback extends ResponseCallback {
    final TeamSearch search;
    final long requestId;

    public TeamSearchJoinCallback(TeamSearch search) {
        super();
        this.search = search;
        this.requestId = ChatHelper.nextRequestId(search);
    }

    @Override
    public void onStart() {
        LoadingOverlay.showOverlay(search, requestId);
    }

    @Override
    public void onSuccess(String res) {
        // An empty reply shows nothing, and only onFinish's overlay removal happens.
        if (StringUtils.isNotEmpty(res)) {
            try {
                if (TeamSearch.getUserService(search).isStatusOk(res)) {
                    TeamSearch.joinChatRoom(search);
                    Toast.makeText(search, "加入成功", Toast.LENGTH_SHORT).show();
                    search.onRefresh();
                } else {
                    Toast.makeText(search, "加入失败", Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                // A reply that cannot be read as status JSON ends here with the error toast, and
                // the results are not refreshed.
                ErrorToast.showJsonError(search, e);
            }
        }
    }

    @Override
    public void onFailure(Throwable error, String content) {
        // Only a toast is shown; nothing is refreshed, so the room still offers to join.
        Toast.makeText(search, "网络有问题，请稍后再试", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinish() {
        LoadingOverlay.hideOverlay(requestId);
    }
}
