/*
 * Hides the photo popup, then starts picking through invokePickPhoto with code 1002.
 * PhotoNoteGalleryListener passes 1001 on the same path.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.photo.AddNewPhotoNote;

public class PhotoNoteCameraListener implements View.OnClickListener {

	public PhotoNoteCameraListener(AddNewPhotoNote noteEditor) {
		super();
		this.noteEditor = noteEditor;
	}

	final AddNewPhotoNote noteEditor;

	@Override
	public void onClick(View v) {
		noteEditor.popupLayout.setVisibility(View.GONE);
		AddNewPhotoNote.invokePickPhoto(noteEditor, 1002);
	}

}
