package unnamed;

import android.view.View;

import com.veltelix.travel.ui.photo.LoadTemp;

/**
 * Spare listener of the draft editor; a click does nothing.
 */
public class PickImageClickListener implements View.OnClickListener {
    final LoadTemp temp;

    public PickImageClickListener(LoadTemp temp) {
        this.temp = temp;
    }

    @Override
    public void onClick(View v) {
    }
}
