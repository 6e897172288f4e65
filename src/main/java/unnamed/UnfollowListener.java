/*
 * Callback receiving the id to unfollow, a trip's partnerId in FollowAdapter.
 */
package unnamed;

public abstract interface UnfollowListener {
	public abstract void onUnfollow(long id);
}
