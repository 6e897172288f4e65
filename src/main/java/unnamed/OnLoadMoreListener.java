/*
 * Has no arguments, so implementers must track which page comes next themselves.
 */
package unnamed;

/**
 * Told by BaseListView when the user taps the footer to load the next page.
 */
public interface OnLoadMoreListener {
	void onLoadMore();
}
