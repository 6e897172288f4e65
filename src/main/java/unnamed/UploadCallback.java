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

    final LoadTemp temp;
    final long overlayId;

    public UploadCallback(LoadTemp temp) {
        this.temp = temp;
        this.overlayId = ChatHelper.nextRequestId(temp);
    }

    @Override
    public void onStart() {
        LoadingOverlay.showOverlay(temp, overlayId);
        // Disabled during upload to stop double submits; onFinish enables it again.
        temp.publishButton.setClickable(false);
    }

    @Override
    public void onSuccess(String response) {
        PhotoNoteModel result = PhotoNoteJsonParser.parsePhotoNoteResult(response);
        if (result.backCode == 1) {
            Toast.makeText(temp, "发表成功", Toast.LENGTH_SHORT).show();
            if (temp.draftNote != null) {
                new PhotoNoteApi(temp).deleteTempNote(temp.draftNote);
            }
            UserModel userModel = new UserModel();
            userModel.userID = AppConfig.currentUser.userID;
            userModel.iconURL = AppConfig.currentUser.iconURL;
            Bundle bundle = new Bundle();
            bundle.putSerializable("parameterUserModel", userModel);
            Intent intent = new Intent();
            intent.putExtras(bundle);
            intent.setClass(temp, ChatHelper.findGeneratedClass(PersonalNote.class));
            temp.startActivity(intent);
            temp.finish();
        } else {
            Toast.makeText(temp, result.backInfo, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Throwable error, String response) {
        Toast.makeText(temp, "服务器没响应，内容已保存到草稿箱", Toast.LENGTH_SHORT).show();
        if (temp.draftNote != null) {
            new PhotoNoteApi(temp).deleteTempNote(temp.draftNote);
        }
        new NoteDao().addNote(temp.contentEdit.getText().toString(), temp.photoPaths);
    }

    @Override
    public void onFinish() {
        LoadingOverlay.hideOverlay(overlayId);
        temp.publishButton.setClickable(true);
    }
}
