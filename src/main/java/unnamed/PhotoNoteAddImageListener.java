/*
 * Opens the editor's photo source popup. When the editor already holds three photo paths it shows
 * a toast about the three-image limit instead. The camera, gallery and hide listeners close the
 * popup again.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.veltelix.travel.ui.photo.AddNewPhotoNote;

public class PhotoNoteAddImageListener implements View.OnClickListener {

	public PhotoNoteAddImageListener(AddNewPhotoNote noteEditor) {
		super();
		this.noteEditor = noteEditor;
	}

	final AddNewPhotoNote noteEditor;

	@Override
	public void onClick(View v) {
		if (noteEditor.photoPaths.size() == 3) {
			Toast.makeText(noteEditor, "最多只能上传3张图片哦", Toast.LENGTH_SHORT)
					.show();
		} else {
			noteEditor.popupLayout.setVisibility(View.VISIBLE);
		}
	}

}
