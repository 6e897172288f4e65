/*
 * Photo menu listener of the draft editor. The bottom menu is hidden before launchPickerOf is
 * called with 1002, so the menu is closed whatever that call does.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.photo.LoadTemp;

/**
 * Camera item of the draft editor's photo menu: hides the menu and starts a capture (1002).
 */
public class DraftCameraClickListener implements View.OnClickListener {
    final LoadTemp draftEditor;

    public DraftCameraClickListener(LoadTemp draftEditor) {
        this.draftEditor = draftEditor;
    }

    @Override
    public void onClick(View v) {
        draftEditor.bottomMenu.setVisibility(View.GONE);
        LoadTemp.launchPickerOf(draftEditor, 1002);
    }
}
