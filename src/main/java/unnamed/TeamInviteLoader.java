/*
 * Callback that loads the users a team can invite for the TeamInvite screen. Non-empty content is
 * parsed with parseWantList, stored as the screen's items and shown. Parse errors are only
 * printed, and empty content does nothing. On failure the base handling runs first, then showUsers
 * receives null. The request id links the overlay in onStart to its removal in onFinish.
 */
package unnamed;

import com.veltelix.travel.ui.team.TeamInvite;

import org.json.JSONException;

public class TeamInviteLoader extends ResponseCallback {
    final TeamInvite invite;
    final long requestId;

    public TeamInviteLoader(TeamInvite invite) {
        this.invite = invite;
        requestId = ChatHelper.nextRequestId(invite);
    }

    @Override
    public void onStart() {
        LoadingOverlay.showOverlay(invite, requestId);
    }

    @Override
    public void onSuccess(String content) {
        if (StringUtils.isNotEmpty(content)) {
            try {
                TeamInvite.setItems(invite, TeamInvite.getUserService(invite).parseWantList(content));
                TeamInvite.showUsers(invite, TeamInvite.getItems(invite));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure(Throwable e, String errorResponse) {
        super.onFailure(e, errorResponse);
        // A null page ends the refresh or load-more state without marking the end of the data.
        TeamInvite.showUsers(invite, null);
    }

    @Override
    public void onFinish() {
        LoadingOverlay.hideOverlay(requestId);
    }
}
