/*
 * Starts a note upload from the draft editor once at least one photo has been chosen. It passes
 * the editor's photo paths and the editor's own upload callback to PhotoNoteApi.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.veltelix.travel.model.PhotoNoteModel;
import com.veltelix.travel.ui.photo.LoadTemp;

/**
 * Publish button of the draft editor: uploads the text, the tag and the photos as a new note.
 */
public class PublishClickListener implements View.OnClickListener {
    final LoadTemp draftEditor;

    public PublishClickListener(LoadTemp draftEditor) {
        this.draftEditor = draftEditor;
    }

    @Override
    public void onClick(View v) {
        // A null or empty path list stops here with a toast and sends no request.
        if (draftEditor.photoPaths == null || draftEditor.photoPaths.size() == 0) {
            Toast.makeText(draftEditor, "至少要上传一张图片。", Toast.LENGTH_SHORT).show();
        } else {
            PhotoNoteModel param = new PhotoNoteModel();
            param.content = draftEditor.contentEdit.getText().toString();
            // currentStep is stored as the note's type.
            param.type = draftEditor.currentStep;
            new PhotoNoteApi(draftEditor).addNewNote(param, draftEditor.photoPaths, draftEditor.uploadCallback);
        }
    }
}
