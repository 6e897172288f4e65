/*
 * Hides the draft editor's bottom menu with GONE, so the menu also gives up its layout space;
 * nothing else changes.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.photo.LoadTemp;

/**
 * Close item of the draft editor's photo menu: hides the menu.
 */
public class DraftMenuCloseClickListener implements View.OnClickListener {
    final LoadTemp draftEditor;

    public DraftMenuCloseClickListener(LoadTemp draftEditor) {
        this.draftEditor = draftEditor;
    }

    @Override
    public void onClick(View v) {
        draftEditor.bottomMenu.setVisibility(View.GONE);
    }
}
