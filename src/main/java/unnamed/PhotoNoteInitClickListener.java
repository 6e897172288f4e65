package unnamed;

import android.view.View;

import com.veltelix.travel.ui.photo.AddNewPhotoNote;

/**
 * Calls bindViews on the note screen when clicked.
 */
public class PhotoNoteInitClickListener implements View.OnClickListener {

	public PhotoNoteInitClickListener(AddNewPhotoNote note) {
		super();
		this.note = note;
	}

	final AddNewPhotoNote note;

	@Override
	public void onClick(View v) {
		AddNewPhotoNote.invokeHandleBack(note);
	}

}
