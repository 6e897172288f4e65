/*
 * Sends the userID of the row at the captured position to UserManageListener.onRemove when the
 * action button is clicked, reading the list at click time.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.model.UserModel;

class UserManageRemoveListener implements View.OnClickListener {
	
	final UserManageAdapter owner;
	
	private final int position;

	UserManageRemoveListener(UserManageAdapter owner, int position){
		this.owner = owner;
		this.position = position;
	}


	public void onClick(View v) {
        owner.listener.onRemove(((UserModel)owner.users.get(position)).userID);
	}
}
