/*
 * Callback given the whole note when PhotoNoteClickListener fires.
 */
package unnamed;

import com.veltelix.travel.model.PhotoNoteModel;

public abstract interface OnPhotoNoteClickListener
{
	public abstract void onPhotoNoteClick(PhotoNoteModel note);
}
