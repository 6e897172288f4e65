/*
 * Caps a draft at three photos: when the editor already holds three or more paths, a short toast
 * reports the limit; otherwise the click reveals the editor's bottom menu.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.veltelix.travel.ui.photo.LoadTemp;

/**
 * Add-photo button of the draft editor: opens the photo menu unless three photos are held.
 */
public class AddPhotoClickListener implements View.OnClickListener {
    final LoadTemp draftEditor;

    public AddPhotoClickListener(LoadTemp draftEditor) {
        this.draftEditor = draftEditor;
    }

    @Override
    public void onClick(View v) {
        // With 3 paths already held, the toast shows and the menu stays hidden; with 2, the menu
        // opens.
        if (draftEditor.photoPaths.size() >= 3) {
            Toast.makeText(draftEditor, "最多只能上传3张图片哦", Toast.LENGTH_SHORT).show();
        } else {
            draftEditor.bottomMenu.setVisibility(View.VISIBLE);
        }
    }
}
