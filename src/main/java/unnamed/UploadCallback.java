/*
 * Ties one publish request to the LoadTemp editor. onStart shows an overlay keyed by its own id
 * and blocks the publish button, onSuccess or onFailure handle the reply, and onFinish undoes
 * both.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.veltelix.travel.model.PhotoNoteModel;
import com.veltelix.travel.model.UserModel;
import com.veltelix.travel.ui.photo.LoadTemp;
import com.veltelix.travel.ui.photo.PersonalNote;

/**
 * Result of publishing a draft: on status 1 the draft is removed and the current user's notes
 * are opened; when the server cannot be reached the edited content replaces the draft.
 */
public class UploadCallback extends ResponseCallback {

    final LoadTemp draftEditor;
    final long overlayId;

    public UploadCallback(LoadTemp draftEditor) {
        this.draftEditor = draftEditor;
        this.overlayId = ChatHelper.nextRequestId(draftEditor);
    }

    @Override
    public void onStart() {
        LoadingOverlay.showOverlay(draftEditor, overlayId);
        // Disabled during upload to stop double submits; onFinish enables it again.
        draftEditor.publishButton.setClickable(false);
    }

    @Override
    public void onSuccess(String response) {
        // backCode decides the branch: 1 publishes, and any other value shows the server's
        // backInfo and leaves the editor open for another try.
        PhotoNoteModel result = PhotoNoteJsonParser.parsePhotoNoteResult(response);
        if (result.backCode == 1) {
            Toast.makeText(draftEditor, "发表成功", Toast.LENGTH_SHORT).show();
            // With no draftNote there is nothing to delete, and publishing goes on.
            if (draftEditor.draftNote != null) {
                new PhotoNoteApi(draftEditor).deleteTempNote(draftEditor.draftNote);
            }
            // Only userID and iconURL are copied from the current user; the other fields stay at
            // their defaults.
            UserModel userModel = new UserModel();
            userModel.userID = AppConfig.currentUser.userID;
            userModel.iconURL = AppConfig.currentUser.iconURL;
            Bundle bundle = new Bundle();
            bundle.putSerializable("parameterUserModel", userModel);
            Intent intent = new Intent();
            intent.putExtras(bundle);
            // findGeneratedClass resolves the class launched for PersonalNote. finish then removes
            // the editor, so Back does not return to the published note.
            intent.setClass(draftEditor, ChatHelper.findGeneratedClass(PersonalNote.class));
            draftEditor.startActivity(intent);
            draftEditor.finish();
        } else {
            Toast.makeText(draftEditor, result.backInfo, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Throwable error, String response) {
        Toast.makeText(draftEditor, "服务器没响应，内容已保存到草稿箱", Toast.LENGTH_SHORT).show();
        // The old draft is deleted before the edited text and photos are added, so a failed
        // publish leaves one draft, not two.
        if (draftEditor.draftNote != null) {
            new PhotoNoteApi(draftEditor).deleteTempNote(draftEditor.draftNote);
        }
        new NoteDao().addNote(draftEditor.contentEdit.getText().toString(), draftEditor.photoPaths);
    }

    @Override
    public void onFinish() {
        LoadingOverlay.hideOverlay(overlayId);
        draftEditor.publishButton.setClickable(true);
    }
}
