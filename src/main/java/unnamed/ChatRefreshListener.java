/*
 * Single-method callback that a list calls when earlier messages should load.
 */
package unnamed;

/**
 * Told by ChatListView when the user pulls its header to load earlier messages.
 */
public interface ChatRefreshListener {

	public void onRefresh();
}
