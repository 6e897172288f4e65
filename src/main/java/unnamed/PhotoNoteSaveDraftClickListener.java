/*
 * Saves the editor's text and photo paths as a draft through NoteDao.addNote and confirms with a
 * toast. With no photos chosen it only shows a toast.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.veltelix.travel.ui.photo.AddNewPhotoNote;

public class PhotoNoteSaveDraftClickListener implements View.OnClickListener {

	public PhotoNoteSaveDraftClickListener(AddNewPhotoNote noteEditor) {
		super();
		this.noteEditor = noteEditor;
	}

	final AddNewPhotoNote noteEditor;

	@Override
	public void onClick(View v) {
		if (noteEditor.photoPaths.size() == 0) {
			Toast.makeText(noteEditor, "您还没有选择图片哦", Toast.LENGTH_SHORT).show();
		} else {
			NoteDao noteDao = new NoteDao();
			noteDao.addNote(noteEditor.contentEdit.getText().toString(),
					noteEditor.photoPaths);
			Toast.makeText(noteEditor, "保存成功", Toast.LENGTH_SHORT).show();
		}
	}
}
