package unnamed;

import android.view.View;

import com.veltelix.travel.ui.photo.AddNewPhotoNote;

/**
 * Back button of the note form: closes the photo popup, or the form when the popup is hidden.
 */
public class PhotoNoteInitClickListener implements View.OnClickListener {

	public PhotoNoteInitClickListener(AddNewPhotoNote noteEditor) {
		super();
		this.noteEditor = noteEditor;
	}

	final AddNewPhotoNote noteEditor;

	@Override
	public void onClick(View v) {
		AddNewPhotoNote.invokeHandleBack(noteEditor);
	}

}
