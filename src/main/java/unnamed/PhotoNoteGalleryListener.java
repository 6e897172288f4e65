/*
 * Hides the photo popup, then starts picking through invokePickPhoto with code 1001. The camera
 * listener passes 1002 instead.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.photo.AddNewPhotoNote;

public class PhotoNoteGalleryListener implements View.OnClickListener {

	public PhotoNoteGalleryListener(AddNewPhotoNote noteEditor) {
		super();
		this.noteEditor = noteEditor;
	}

	final AddNewPhotoNote noteEditor;

	@Override
	public void onClick(View v) {
		noteEditor.popupLayout.setVisibility(View.GONE);
		AddNewPhotoNote.invokePickPhoto(noteEditor, 1001);
	}
}
