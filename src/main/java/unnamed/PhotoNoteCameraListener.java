package unnamed;

import android.view.View;

import com.veltelix.travel.ui.photo.AddNewPhotoNote;

/**
 * Closes the popup and picks a photo with request code 1002.
 */
public class PhotoNoteCameraListener implements View.OnClickListener {

	public PhotoNoteCameraListener(AddNewPhotoNote note) {
		super();
		this.note = note;
	}

	final AddNewPhotoNote note;

	@Override
	public void onClick(View v) {
		note.popupLayout.setVisibility(View.GONE);
		AddNewPhotoNote.invokePickPhoto(note, 1002);
	}

}
