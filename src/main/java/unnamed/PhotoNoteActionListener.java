/*
 * Receives taps from photo note rows: a user ID or a photo index.
 */
package unnamed;

public interface PhotoNoteActionListener {
	public void onUserClick(long userID);
	public void onImageClick(int index);
}
