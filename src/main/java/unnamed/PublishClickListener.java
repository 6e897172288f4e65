package unnamed;

import android.view.View;
import android.widget.Toast;

import com.veltelix.travel.model.PhotoNoteModel;
import com.veltelix.travel.ui.photo.LoadTemp;

/**
 * Publish button of the draft editor: uploads the text, the tag and the photos as a new note.
 */
public class PublishClickListener implements View.OnClickListener {
    final LoadTemp temp;

    public PublishClickListener(LoadTemp temp) {
        this.temp = temp;
    }

    @Override
    public void onClick(View v) {
        if (temp.photoPaths == null || temp.photoPaths.size() == 0) {
            Toast.makeText(temp, "至少要上传一张图片。", Toast.LENGTH_SHORT).show();
        } else {
            PhotoNoteModel param = new PhotoNoteModel();
            param.content = temp.contentEdit.getText().toString();
            param.type = temp.currentStep;
            new PhotoNoteApi(temp).addNewNote(param, temp.photoPaths, temp.uploadCallback);
        }
    }
}
