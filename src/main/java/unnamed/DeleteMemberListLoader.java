/*
 * Response callback that loads a team's members for the DeleteMember screen and puts them in its
 * list. The request id taken at construction is passed both to the overlay shown in onStart and to
 * the hide in onFinish. Non-empty content is parsed into users. The first load creates a
 * TeamUserAdapter, and later loads refill the existing adapter.
 */
package unnamed;

import android.widget.Toast;

import com.veltelix.travel.ui.team.DeleteMember;

import java.util.List;

import org.json.JSONException;

public class DeleteMemberListLoader extends ResponseCallback {
    final DeleteMember member;
    final long requestId;

    public DeleteMemberListLoader(DeleteMember member) {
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
                List users = DeleteMember.getMemberService(member).parseTeamUsers(content);
                // A null or empty result only shows a toast that the team has no members, and
                // leaves whatever the list already shows.
                if (users == null || users.isEmpty()) {
                    Toast.makeText(member, "此团队暂无成员", Toast.LENGTH_SHORT).show();
                } else if (member.listView != null && DeleteMember.getHelper(member) != null) {
                    DeleteMember.getHelper(member).setTeamUsers(users);
                    DeleteMember.getHelper(member).notifyDataSetChanged();
                } else {
                    DeleteMember.setHelper(member, new TeamUserAdapter(member, users));
                    member.listView.setAdapter(DeleteMember.getHelper(member));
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
        // A failed request shows the same no-data toast as an empty response.
        ErrorToast.showNoDataToast(member);
    }

    @Override
    public void onFinish() {
        LoadingOverlay.hideOverlay(requestId);
    }
}
