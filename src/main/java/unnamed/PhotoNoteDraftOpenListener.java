/*
 * Starts the screen that ChatHelper.findGeneratedClass returns for TempPhotoNote, using an
 * explicit intent from the note editor. The editor is not finished, so it stays under the new
 * screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.veltelix.travel.ui.photo.AddNewPhotoNote;
import com.veltelix.travel.ui.photo.TempPhotoNote;

public class PhotoNoteDraftOpenListener implements View.OnClickListener {

	public PhotoNoteDraftOpenListener(AddNewPhotoNote noteEditor) {
		super();
		this.noteEditor = noteEditor;
	}

	final AddNewPhotoNote noteEditor;

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
        intent.setClass(noteEditor, ChatHelper.findGeneratedClass(TempPhotoNote.class));
        noteEditor.startActivity(intent);
	}

}
