package unnamed;

import android.view.View;
import android.widget.Toast;

import com.veltelix.travel.ui.photo.LoadTemp;

/**
 * Add-photo button of the draft editor: opens the photo menu unless three photos are held.
 */
public class AddPhotoClickListener implements View.OnClickListener {
    final LoadTemp temp;

    public AddPhotoClickListener(LoadTemp temp) {
        this.temp = temp;
    }

    @Override
    public void onClick(View v) {
        if (temp.photoPaths.size() >= 3) {
            Toast.makeText(temp, "最多只能上传3张图片哦", Toast.LENGTH_SHORT).show();
        } else {
            temp.bottomMenu.setVisibility(View.VISIBLE);
        }
    }
}
