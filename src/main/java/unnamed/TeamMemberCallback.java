/*
 * Response callback for the team member screen. Each request is wrapped in a loading overlay keyed
 * by a request id taken at construction. A non-empty reply is parsed through the screen's user
 * service into groupModel and then redrawn. Empty replies, JSON errors and failures each end in a
 * toast.
 */
package unnamed;

import android.widget.Toast;

import com.veltelix.travel.ui.team.TeamMember;

import org.json.JSONException;

/**
 * Loads the team's members into TeamMember and shows them.
 */
public class TeamMemberCallback extends ResponseCallback {
    final TeamMember member;
    final long requestId;

    public TeamMemberCallback(TeamMember member) {
        super();
        this.member = member;
        this.requestId = ChatHelper.nextRequestId(member);
    }

    @Override
    public void onStart() {
        LoadingOverlay.showOverlay(member, requestId);
    }

    @Override
    public void onSuccess(String response) {
        if (StringUtils.isNotEmpty(response)) {
            try {
                member.groupModel = TeamMember.getUserService(member).parseGroupDetail(response);
                // Runs only after a successful parse, so a JSON error leaves the previous
                // groupModel and member display in place.
                member.showMembers();
            } catch (JSONException e) {
                ErrorToast.showJsonError(member, e);
            }
        } else {
            ErrorToast.showNoDataToast(member);
        }
    }

    @Override
    public void onFailure(Throwable error, String content) {
        // The error and the server content are ignored; every failure shows the same fixed
        // message.
        Toast.makeText(member, "服务器没有此聊天室信息", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinish() {
        LoadingOverlay.hideOverlay(requestId);
    }
}
