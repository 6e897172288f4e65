/*
 * Publishes the note. The editor's text and selected tag index go into a PhotoNoteModel, which is
 * sent with the photo paths and the editor's uploadCallback through PhotoNoteApi.addNewNote.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.veltelix.travel.model.PhotoNoteModel;
import com.veltelix.travel.ui.photo.AddNewPhotoNote;

public class PhotoNotePublishListener implements View.OnClickListener {

	public PhotoNotePublishListener(AddNewPhotoNote noteEditor) {
		super();
		this.noteEditor = noteEditor;
	}

	final AddNewPhotoNote noteEditor;

	@Override
	public void onClick(View v) {

		PhotoNoteModel param = new PhotoNoteModel();
		param.content = noteEditor.contentEdit.getText().toString();
		// selectedIndex comes from PhotoNoteTypeSelectListener; tapping the third tag sends type
		// 3.
		param.type = noteEditor.selectedIndex;
		// With an empty path list nothing is sent, and a toast asks for at least one image.
		if (noteEditor.photoPaths.size() == 0 || noteEditor.photoPaths == null) {
			Toast.makeText(noteEditor, "至少要上传一张图片。", Toast.LENGTH_SHORT).show();
		} else {
			PhotoNoteApi photoNoteApi = new PhotoNoteApi(noteEditor);
			photoNoteApi.addNewNote(param, noteEditor.photoPaths,
					noteEditor.uploadCallback);
		}
	}
}
