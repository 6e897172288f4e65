package unnamed;

import android.content.Intent;
import android.view.View;

import com.veltelix.travel.ui.photo.AddNewPhotoNote;
import com.veltelix.travel.ui.photo.TempPhotoNote;

/**
 * Opens the generated activity class for the temporary note list.
 */
public class PhotoNoteDraftOpenListener implements View.OnClickListener {

	public PhotoNoteDraftOpenListener(AddNewPhotoNote note) {
		super();
		this.note = note;
	}

	final AddNewPhotoNote note;

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
        // Uses the generated subclass looked up for TempPhotoNote.
        intent.setClass(note, ChatHelper.findGeneratedClass(TempPhotoNote.class));
        note.startActivity(intent);
	}

}
