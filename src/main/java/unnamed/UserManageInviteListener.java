/*
 * Sends the userID of the row at the captured position to UserManageListener.onInvite, reading the
 * users list at click time.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.model.UserModel;

class UserManageInviteListener implements View.OnClickListener {
	
	final UserManageAdapter owner;
	
	private final int position;

	UserManageInviteListener(UserManageAdapter owner, int position){
		this.owner = owner;
		this.position = position;
	}


	public void onClick(View v) {
        owner.listener.onInvite(((UserModel)owner.users.get(position)).userID);
	}
}
