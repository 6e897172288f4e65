/*
 * Click handler with an empty body, so a tap on the view it is set on has no effect.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.photo.AddNewPhotoNote;

public class PhotoNoteNoOpClickListener implements View.OnClickListener {

	public PhotoNoteNoOpClickListener(AddNewPhotoNote noteEditor) {
		super();
		this.noteEditor = noteEditor;
	}

	final AddNewPhotoNote noteEditor;

	@Override
	public void onClick(View v) {

	}

}
