/*
 * Closes the photo source popup that PhotoNoteAddImageListener makes visible, without starting any
 * pick.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.photo.AddNewPhotoNote;

public class PhotoNoteHidePopupListener implements View.OnClickListener {

	public PhotoNoteHidePopupListener(AddNewPhotoNote noteEditor) {
		super();
		this.noteEditor = noteEditor;
	}

	final AddNewPhotoNote noteEditor;

	@Override
	public void onClick(View v) {
		this.noteEditor.popupLayout.setVisibility(View.GONE);
	}

}
