/*
 * Callback that passes the tapped row's AppInfo to whoever implements it.
 */
package unnamed;

/**
 * Told when the link button of a travel book row is tapped.
 */
public interface LinkClickListener {

	public void onLinkClicked(AppInfo link);
}
