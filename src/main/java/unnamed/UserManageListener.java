/*
 * Callbacks from UserManageAdapter rows, carrying the userID for invite or remove clicks.
 */
package unnamed;

public interface UserManageListener {
	
	public void onInvite(long userId);
	
	public void onRemove(long userId);

}
