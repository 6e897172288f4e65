/*
 * Callback that receives the user ID behind a tapped avatar.
 */
package unnamed;

public interface OnUserClickListener {
	public void onUserClick(long userID);
}
