/*
 * Called with the current user's id and the clicked group's id.
 */
package unnamed;

public interface GroupJoinCallback {
	
	public void onJoin(long userId, long groupId);

}
