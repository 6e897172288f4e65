/*
 * Dialog confirm handler for removing a team member. It calls the group service's exitMember with
 * the chat's groupID and the chosen user. On a success status it shows a toast and reloads the
 * member list.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.Toast;

import com.veltelix.travel.ui.team.TeamMember;

import org.json.JSONException;

/**
 * Confirms removing a member from the team: asks the server to drop them and reloads the list.
 */
public class MemberRemoveClickListener implements DialogInterface.OnClickListener {
    final TeamMemberActionListener owner;
    final long userId;

    public MemberRemoveClickListener(TeamMemberActionListener owner, long userId) {
        this.owner = owner;
        this.userId = userId;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The TeamMember activity comes from the owning action listener and serves as the context
        // for the toasts.
        final TeamMember member = owner.member;
        TeamMember.getGroupService(member).exitMember(member.chatModel.groupID, userId, new ResponseCallback() {
            @Override
            public void onSuccess(String res) {
                // An empty reply does nothing and shows no toast.
                if (!StringUtils.isNotEmpty(res)) return;
                try {
                    // isStatusOk can throw JSONException on a malformed reply, which is then shown
                    // as a JSON error toast.
                    if (TeamMember.getUserService(member).isStatusOk(res)) {
                        Toast.makeText(member, "移除成功", Toast.LENGTH_SHORT).show();
                        member.loadMembers();
                    } else {
                        Toast.makeText(member, "移除失败", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    ErrorToast.showJsonError(member, e);
                }
            }

            @Override
            public void onFailure(Throwable error, String content) {
                Toast.makeText(member, "网络有问题，请稍后再试", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
