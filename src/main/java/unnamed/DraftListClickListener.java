/*
 * Opens the TempPhotoNote screen, using the class ChatHelper.findGeneratedClass returns for it,
 * through the editor's startActivity. No extras are passed, and the editor itself is not finished
 * here.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.veltelix.travel.ui.photo.LoadTemp;
import com.veltelix.travel.ui.photo.TempPhotoNote;

/**
 * Drafts button of the draft editor's bottom bar: opens the draft list.
 */
public class DraftListClickListener implements View.OnClickListener {
    final LoadTemp draftEditor;

    public DraftListClickListener(LoadTemp draftEditor) {
        this.draftEditor = draftEditor;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(draftEditor, ChatHelper.findGeneratedClass(TempPhotoNote.class));
        draftEditor.startActivity(intent);
    }
}
