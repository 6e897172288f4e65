/*
 * Single-method callback that receives one selected long id.
 */
package unnamed;

public abstract interface IdCallback {
	public abstract void onIdSelected(long id);
}
