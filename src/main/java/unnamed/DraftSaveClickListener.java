/*
 * Refuses to save when no photo is chosen and shows a toast instead. Otherwise it passes the
 * editor's current text and photo path list to NoteDao.addNote and confirms. The editor is left
 * unchanged, so saving twice calls addNote twice.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.veltelix.travel.ui.photo.LoadTemp;

/**
 * Save button of the draft editor's bottom bar: stores the text and photos as a new draft.
 */
public class DraftSaveClickListener implements View.OnClickListener {
    final LoadTemp draftEditor;

    public DraftSaveClickListener(LoadTemp draftEditor) {
        this.draftEditor = draftEditor;
    }

    @Override
    public void onClick(View v) {
        if (draftEditor.photoPaths.size() == 0) {
            Toast.makeText(draftEditor, "您还没有选择图片哦", Toast.LENGTH_SHORT).show();
        } else {
            new NoteDao().addNote(draftEditor.contentEdit.getText().toString(), draftEditor.photoPaths);
            Toast.makeText(draftEditor, "保存成功", Toast.LENGTH_SHORT).show();
        }
    }
}
