/*
 * Callback that loads a team's members for the MemberLocation screen. Non-empty content is parsed
 * into members. A null or empty list shows a toast that the team has no members; otherwise a new
 * TeamMemberAdapter is built, stored on the screen and set on its list. Empty content, parse
 * errors and request failures each show an error toast.
 */
package unnamed;

import android.widget.Toast;

import com.veltelix.travel.ui.team.MemberLocation;

import java.util.List;

import org.json.JSONException;

public class MemberLocationLoader extends ResponseCallback {
    final MemberLocation memberLocation;
    final long requestId;

    public MemberLocationLoader(MemberLocation memberLocation) {
        this.memberLocation = memberLocation;
        requestId = ChatHelper.nextRequestId(memberLocation);
    }

    @Override
    public void onStart() {
        LoadingOverlay.showOverlay(memberLocation, requestId);
    }

    @Override
    public void onSuccess(String content) {
        if (StringUtils.isNotEmpty(content)) {
            try {
                List members = MemberLocation.getMemberService(memberLocation).parseTeamUsers(content);
                if (members == null || members.isEmpty()) {
                    Toast.makeText(memberLocation, "此团队暂无成员", Toast.LENGTH_SHORT).show();
                } else {
                    // Each successful load replaces the adapter rather than refilling an existing
                    // one, and listView must already be set.
                    MemberLocation.setLocationHelper(memberLocation, new TeamMemberAdapter(memberLocation, members));
                    memberLocation.listView.setAdapter(MemberLocation.getLocationHelper(memberLocation));
                }
            } catch (JSONException e) {
                ErrorToast.showJsonError(memberLocation, e);
            }
        } else {
            ErrorToast.showNoDataToast(memberLocation);
        }
    }

    @Override
    public void onFailure(Throwable e, String errorResponse) {
        ErrorToast.showNoDataToast(memberLocation);
    }

    @Override
    public void onFinish() {
        LoadingOverlay.hideOverlay(requestId);
    }
}
