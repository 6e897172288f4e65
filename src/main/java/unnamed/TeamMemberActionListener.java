/*
 * Handles member actions on the TeamMember screen through confirmation dialogs. Adding a contact
 * refuses the current user's own id with a toast; for any other id it asks first, and
 * TeamMemberAddConfirmListener then sends the friend request. Removing asks first and leaves the
 * work to MemberRemoveClickListener. Cancel in both dialogs uses TeamMemberCancelListener, which
 * does nothing beyond letting the dialog close.
 */
package unnamed;

import android.app.AlertDialog;
import android.widget.Toast;

import com.veltelix.travel.ui.team.TeamMember;

public class TeamMemberActionListener implements UserManageListener {
    final TeamMember member;

    public TeamMemberActionListener(TeamMember member) {
        this.member = member;
    }

    @Override
    public void onInvite(long userId) {
        if (AppConfig.currentUser.userID == userId) {
            Toast.makeText(this.member, "不能添加自己", Toast.LENGTH_SHORT).show();
        } else {
            new AlertDialog.Builder(this.member)
                    .setMessage("确定要添加他到通讯录吗？")
                    .setPositiveButton("确定", new TeamMemberAddConfirmListener(this, userId))
                    .setNegativeButton("取消", new TeamMemberCancelListener(this))
                    .create().show();
        }
    }

    @Override
    public void onRemove(long userId) {
        new AlertDialog.Builder(this.member)
                .setMessage("确定要移除他出团队吗？")
                .setPositiveButton("确定", new MemberRemoveClickListener(this, userId))
                .setNegativeButton("取消", new TeamMemberCancelListener(this))
                .create().show();
    }
}
