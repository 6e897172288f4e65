/*
 * Callback given the contact whose row checkbox was tapped.
 */
package unnamed;

public abstract interface SelectionListener {
	public abstract void onItemToggled(PhoneContact item);
}
