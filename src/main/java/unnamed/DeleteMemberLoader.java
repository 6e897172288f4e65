/*
 * Callback for a delete-member request on the DeleteMember screen. A non-empty response is parsed
 * as a simple result, and its message is toasted whether or not it succeeded. On success the
 * members are reloaded by the current team's id, so the list reflects the deletion. The request id
 * pairs the overlay shown in onStart with its removal in onFinish.
 */
package unnamed;

import android.widget.Toast;

import com.veltelix.travel.ui.team.DeleteMember;

import org.json.JSONException;

public class DeleteMemberLoader extends ResponseCallback {
    final DeleteMember member;
    final long requestId;

    public DeleteMemberLoader(DeleteMember member) {
        this.member = member;
        requestId = ChatHelper.nextRequestId(member);
    }

    @Override
    public void onStart() {
        LoadingOverlay.showOverlay(member, requestId);
    }

    @Override
    public void onSuccess(String content) {
        if (StringUtils.isNotEmpty(content)) {
            try {
                ApiResult result = LocationParser.parseSimpleResult(content);
                Toast.makeText(member, result.message, Toast.LENGTH_SHORT).show();
                // An unsuccessful result shows only its message and leaves the current list as it
                // is.
                if (result.success) {
                    DeleteMember.loadMembers(member, DeleteMember.getTeam(member).id);
                }
            } catch (JSONException e) {
                ErrorToast.showJsonError(member, e);
            }
        } else {
            ErrorToast.showNoDataToast(member);
        }
    }

    @Override
    public void onFailure(Throwable e, String errorResponse) {
        ErrorToast.showNoDataToast(member);
    }

    @Override
    public void onFinish() {
        LoadingOverlay.hideOverlay(requestId);
    }
}
