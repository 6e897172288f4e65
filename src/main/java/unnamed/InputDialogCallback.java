package unnamed;

/**
 * Receives the outcome of an input dialog.
 */
public interface InputDialogCallback {

	/**
	 * @param confirmFlag
	 *            0: back key or focus lost，1: confirm, 2: cancel
	 * @param text
	 *            confirmFlag为0时，其它参数无意义
	 */
	public void onResult(int confirmFlag, String text);

}
