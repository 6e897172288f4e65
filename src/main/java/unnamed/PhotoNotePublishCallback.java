/*
 * Drives one photo note publish request. onStart shows a loading overlay keyed by noteId and
 * blocks the publish button, and onFinish removes that overlay and unblocks the button. Success
 * opens the PersonalNote screen for the current user and closes the editor. Failure stores the
 * text and photos as a draft through NoteDao.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.veltelix.travel.model.PhotoNoteModel;
import com.veltelix.travel.model.UserModel;
import com.veltelix.travel.ui.photo.AddNewPhotoNote;
import com.veltelix.travel.ui.photo.PersonalNote;

public class PhotoNotePublishCallback extends ResponseCallback {

	public PhotoNotePublishCallback(AddNewPhotoNote noteEditor) {
		super();
		this.noteEditor = noteEditor;
		// This id keys both showOverlay and hideOverlay, so onFinish removes only the overlay this
		// callback added.
		this.noteId = ChatHelper.nextRequestId(this.noteEditor);
	}
	final AddNewPhotoNote noteEditor;
	final long noteId;
	
	@Override
	public void onStart() {
		LoadingOverlay.showOverlay(this.noteEditor, noteId);
		this.noteEditor.publishButton.setClickable(false);
	}

	@Override
	public void onSuccess(String userJsonString) {
		PhotoNoteModel note = PhotoNoteJsonParser.parsePhotoNoteResult(userJsonString);
		// backCode 1 means success. Any other code shows the parsed backInfo text and leaves the
		// editor open.
		if (note.backCode == 1) {
			Toast.makeText(this.noteEditor, "发表成功", Toast.LENGTH_SHORT).show();
			// Only userID and iconURL are copied into the model passed under "parameterUserModel".
			UserModel userModel = new UserModel();
			userModel.userID = AppConfig.currentUser.userID;
			userModel.iconURL = AppConfig.currentUser.iconURL;
			
			Intent intent = new Intent();
			Bundle bundle = new Bundle();
			bundle.putSerializable("parameterUserModel", userModel);
			intent.putExtras(bundle);
			intent.setClass(this.noteEditor,
					ChatHelper.findGeneratedClass(PersonalNote.class));
			this.noteEditor.startActivity(intent);
			// The editor is finished after the next screen starts, so it is not left in the back
			// stack.
			this.noteEditor.finish();
		} else {
			Toast.makeText(this.noteEditor, note.backInfo,
					Toast.LENGTH_SHORT).show();
		}

	}

	@Override
	public void onFailure(Throwable error, String content) {
		Toast.makeText(this.noteEditor, "服务器没响应，内容已保存到草稿箱",
				Toast.LENGTH_SHORT).show();
		// The same addNote call is used by PhotoNoteSaveDraftClickListener, so a failed publish
		// keeps the text and photos.
		NoteDao noteDao = new NoteDao();
		noteDao.addNote(this.noteEditor.contentEdit.getText().toString(),
				this.noteEditor.photoPaths);
	}

	@Override
	public void onFinish() {
		LoadingOverlay.hideOverlay(noteId);
		this.noteEditor.publishButton.setClickable(true);
	}
	
}
