package unnamed;

import android.view.View;
import android.widget.Toast;

import com.veltelix.travel.ui.photo.LoadTemp;

/**
 * Save button of the draft editor's bottom bar: stores the text and photos as a new draft.
 */
public class CameraCaptureListener implements View.OnClickListener {
    final LoadTemp temp;

    public CameraCaptureListener(LoadTemp temp) {
        this.temp = temp;
    }

    @Override
    public void onClick(View v) {
        if (temp.photoPaths.size() == 0) {
            Toast.makeText(temp, "您还没有选择图片哦", Toast.LENGTH_SHORT).show();
        } else {
            new NoteDao().addNote(temp.contentEdit.getText().toString(), temp.photoPaths);
            Toast.makeText(temp, "保存成功", Toast.LENGTH_SHORT).show();
        }
    }
}
