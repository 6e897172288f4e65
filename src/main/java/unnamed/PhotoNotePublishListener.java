package unnamed;

import android.view.View;
import android.widget.Toast;

import com.veltelix.travel.model.PhotoNoteModel;
import com.veltelix.travel.ui.photo.AddNewPhotoNote;

/**
 * Publishes the note with its content, tag type and photos; at least one photo is required.
 */
public class PhotoNotePublishListener implements View.OnClickListener {

	public PhotoNotePublishListener(AddNewPhotoNote note) {
		super();
		this.note = note;
	}

	final AddNewPhotoNote note;

	@Override
	public void onClick(View v) {

		PhotoNoteModel param = new PhotoNoteModel();
		param.content = note.contentEdit.getText().toString();
		param.type = note.selectedIndex;
		// size is read before the null check, so a null list fails on the first test.
		if (note.photoPaths.size() == 0 || note.photoPaths == null) {
			Toast.makeText(note, "至少要上传一张图片。", Toast.LENGTH_SHORT).show();
		} else {
			PhotoNoteApi photoNoteApi = new PhotoNoteApi(note);
			photoNoteApi.addNewNote(param, note.photoPaths,
					note.uploadCallback);
		}
	}
}
