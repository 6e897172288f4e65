package unnamed;

import android.widget.Toast;

import com.veltelix.travel.ui.team.MemberLocation;

import java.util.List;

import org.json.JSONException;

/**
 * Response callback that loads team members for the location screen, always replacing the adapter.
 */
public class MemberLocationLoader extends ResponseCallback {
    final MemberLocation location;
    final long requestId;

    public MemberLocationLoader(MemberLocation location) {
        this.location = location;
        requestId = ChatHelper.nextRequestId(location);
    }

    @Override
    public void onStart() {
        LoadingOverlay.showOverlay(location, requestId);
    }

    @Override
    public void onSuccess(String content) {
        if (StringUtils.isNotEmpty(content)) {
            try {
                List members = MemberLocation.getMemberService(location).parseTeamUsers(content);
                // Null or empty lists show a toast and keep the current list.
                if (members == null || members.isEmpty()) {
                    Toast.makeText(location, "此团队暂无成员", Toast.LENGTH_SHORT).show();
                } else {
                    // A new adapter is built on every successful load; listView must already be
                    // non-null.
                    MemberLocation.setLocationHelper(location, new TeamMemberAdapter(location, members));
                    location.listView.setAdapter(MemberLocation.getLocationHelper(location));
                }
            } catch (JSONException e) {
                ErrorToast.showJsonError(location, e);
            }
        } else {
            ErrorToast.showNoDataToast(location);
        }
    }

    @Override
    public void onFailure(Throwable e, String errorResponse) {
        ErrorToast.showNoDataToast(location);
    }

    @Override
    public void onFinish() {
        LoadingOverlay.hideOverlay(requestId);
    }
}
