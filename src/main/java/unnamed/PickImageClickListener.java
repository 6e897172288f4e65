package unnamed;

import android.view.View;

import com.veltelix.travel.ui.photo.LoadTemp;

/**
 * Spare listener of the draft editor; a click does nothing.
 */
public class PickImageClickListener implements View.OnClickListener {
    final LoadTemp draftEditor;

    public PickImageClickListener(LoadTemp draftEditor) {
        this.draftEditor = draftEditor;
    }

    @Override
    public void onClick(View v) {
    }
}
