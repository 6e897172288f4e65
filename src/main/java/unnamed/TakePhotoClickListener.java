package unnamed;

import android.view.View;

import com.veltelix.travel.ui.photo.LoadTemp;

/**
 * Close item of the draft editor's photo menu: hides the menu.
 */
public class TakePhotoClickListener implements View.OnClickListener {
    final LoadTemp temp;

    public TakePhotoClickListener(LoadTemp temp) {
        this.temp = temp;
    }

    @Override
    public void onClick(View v) {
        temp.bottomMenu.setVisibility(View.GONE);
    }
}
