/*
 * Unfollow handler for one row: on tap it reads the trip now at its position and passes that
 * trip's partnerId to the adapter's listener.
 */
package unnamed;

import android.view.View;

class UnfollowClickListener implements View.OnClickListener {
	private final int position;
	final FollowAdapter owner;

	UnfollowClickListener(FollowAdapter owner, int position) {
		this.owner = owner;
		this.position = position;
	}

	public void onClick(View view) {
		owner.listener.onUnfollow(((CompanionTrip) owner.items.get(position)).partnerId);
	}
}
