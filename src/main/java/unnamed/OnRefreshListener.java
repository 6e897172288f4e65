/*
 * Takes no arguments, so the implementer chooses what a refresh reloads.
 */
package unnamed;

/**
 * Told by BaseListView when the user pulls the list down to refresh.
 */
public interface OnRefreshListener {
	void onRefresh();
}
