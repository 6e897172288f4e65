/*
 * Callback reporting a checkbox's new checked state and the user id it belongs to.
 */
package unnamed;

public abstract interface CheckChangeListener {
	public abstract void onCheckChanged(boolean checked, long userId);
}
