package unnamed;

import android.view.View;

import com.veltelix.travel.ui.photo.AddNewPhotoNote;

/**
 * Closes the popup and picks a photo with request code 1001.
 */
public class PhotoNoteGalleryListener implements View.OnClickListener {

	public PhotoNoteGalleryListener(AddNewPhotoNote note) {
		super();
		this.note = note;
	}

	final AddNewPhotoNote note;

	@Override
	public void onClick(View v) {
		note.popupLayout.setVisibility(View.GONE);
		AddNewPhotoNote.invokePickPhoto(note, 1001);
	}
}
