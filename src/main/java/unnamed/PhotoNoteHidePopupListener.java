package unnamed;

import android.view.View;

import com.veltelix.travel.ui.photo.AddNewPhotoNote;

/**
 * Closes the photo source popup.
 */
public class PhotoNoteHidePopupListener implements View.OnClickListener {

	public PhotoNoteHidePopupListener(AddNewPhotoNote note) {
		super();
		this.note = note;
	}

	final AddNewPhotoNote note;

	@Override
	public void onClick(View v) {
		this.note.popupLayout.setVisibility(View.GONE);
	}

}
