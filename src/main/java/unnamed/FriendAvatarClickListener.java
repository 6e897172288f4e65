/*
 * Avatar click listener built on each row bind; it passes the user ID of its row to the adapter's
 * UserActionListener.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.model.UserModel;

/**
 * Reports the user ID of the row at the stored position when the avatar is tapped.
 */
class FriendAvatarClickListener implements View.OnClickListener {
	/**
	 * Fixed at construction, which is why the adapter creates a new listener on every bind.
	 */
	private final int position;

	final FriendListAdapter owner;

	FriendAvatarClickListener(FriendListAdapter owner, int position) {
		this.owner = owner;
		this.position = position;
	}

	public void onClick(View view) {
		// Reads the list at tap time, so a list changed since binding gives the user now at that
		// index.
		owner.listener.onAvatarClick(((UserModel) owner.users.get(position)).userID);
	}
}
