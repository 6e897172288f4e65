package unnamed;

import android.view.View;

import com.veltelix.travel.ui.photo.LoadTemp;

/**
 * Camera item of the draft editor's photo menu: hides the menu and starts a capture (1002).
 */
public class DeletePhotoClickListener implements View.OnClickListener {
    final LoadTemp temp;

    public DeletePhotoClickListener(LoadTemp temp) {
        this.temp = temp;
    }

    @Override
    public void onClick(View v) {
        temp.bottomMenu.setVisibility(View.GONE);
        LoadTemp.launchPickerOf(temp, 1002);
    }
}
