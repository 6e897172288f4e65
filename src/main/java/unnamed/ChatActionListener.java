/*
 * Callback interface that reports a dialog's outcome as a single int.
 */
package unnamed;

/**
 * Receives a MessageDialog's choice: 1 confirm, 2 cancel, 0 back or focus loss.
 */
public interface ChatActionListener {

	public void onResult(int result);
}
