/*
 * Row tap handler that looks up the user at its position in the owning adapter when tapped and
 * reports that userID through onItemClick.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.model.UserModel;

class UserRowClickListener implements View.OnClickListener {
	private final int position;

	final FriendListAdapter owner;

	UserRowClickListener(FriendListAdapter owner, int position) {
		this.owner = owner;
		this.position = position;
	}

	public void onClick(View view) {
		owner.listener.onItemClick(((UserModel) owner.users.get(position)).userID);
	}
}
