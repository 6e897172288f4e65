/*
 * Hides the draft editor's bottom photo menu before starting the picker, and passes 1001 unchanged
 * to launchPickerOf. The clicked view is not used.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.photo.LoadTemp;

/**
 * Gallery item of the draft editor's photo menu: hides the menu and starts a pick (1001).
 */
public class PickGalleryClickListener implements View.OnClickListener {
    final LoadTemp draftEditor;

    public PickGalleryClickListener(LoadTemp draftEditor) {
        this.draftEditor = draftEditor;
    }

    @Override
    public void onClick(View v) {
        draftEditor.bottomMenu.setVisibility(View.GONE);
        LoadTemp.launchPickerOf(draftEditor, 1001);
    }
}
