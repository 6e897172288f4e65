/*
 * Click listener whose onClick body is empty, so a view it is set on takes taps without any
 * effect.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.photo.LoadTemp;

/**
 * Spare listener of the draft editor; a click does nothing.
 */
public class DraftNoOpClickListener implements View.OnClickListener {
    final LoadTemp draftEditor;

    public DraftNoOpClickListener(LoadTemp draftEditor) {
        this.draftEditor = draftEditor;
    }

    @Override
    public void onClick(View v) {
    }
}
