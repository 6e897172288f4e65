/*
 * On the dialog's positive button, sends a friend request for the user id captured at construction
 * through a new UserApi, with TeamMemberAddCallback reporting the result.
 */
package unnamed;

import android.content.DialogInterface;

class TeamMemberAddConfirmListener implements DialogInterface.OnClickListener {
    final TeamMemberActionListener owner;
    private final long userId;

    TeamMemberAddConfirmListener(TeamMemberActionListener owner, long userId) {
        this.owner = owner;
        this.userId = userId;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        new UserApi().addFriend(this.userId, new TeamMemberAddCallback(this));
    }
}
