package unnamed;

import android.view.View;

import com.veltelix.travel.ui.photo.LoadTemp;

/**
 * Gallery item of the draft editor's photo menu: hides the menu and starts a pick (1001).
 */
public class PickGalleryClickListener implements View.OnClickListener {
    final LoadTemp temp;

    public PickGalleryClickListener(LoadTemp temp) {
        this.temp = temp;
    }

    @Override
    public void onClick(View v) {
        temp.bottomMenu.setVisibility(View.GONE);
        LoadTemp.launchPickerOf(temp, 1001);
    }
}
