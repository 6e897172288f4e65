package unnamed;

import android.view.View;
import android.widget.Toast;

import com.veltelix.travel.ui.photo.AddNewPhotoNote;

/**
 * Saves the text and chosen photos as a local draft; at least one photo is required.
 */
public class PhotoNoteSaveDraftClickListener implements View.OnClickListener {

	public PhotoNoteSaveDraftClickListener(AddNewPhotoNote note) {
		super();
		this.note = note;
	}

	final AddNewPhotoNote note;

	@Override
	public void onClick(View v) {
		// A draft with no photos is refused with a toast.
		if (note.photoPaths.size() == 0) {
			Toast.makeText(note, "您还没有选择图片哦", Toast.LENGTH_SHORT).show();
		} else {
			NoteDao noteDao = new NoteDao();
			noteDao.addNote(note.contentEdit.getText().toString(),
					note.photoPaths);
			Toast.makeText(note, "保存成功", Toast.LENGTH_SHORT).show();
		}
	}
}
