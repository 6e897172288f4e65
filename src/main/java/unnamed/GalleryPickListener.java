package unnamed;

import android.content.Intent;
import android.view.View;

import com.veltelix.travel.ui.photo.LoadTemp;
import com.veltelix.travel.ui.photo.TempPhotoNote;

/**
 * Drafts button of the draft editor's bottom bar: opens the draft list.
 */
public class GalleryPickListener implements View.OnClickListener {
    final LoadTemp temp;

    public GalleryPickListener(LoadTemp temp) {
        this.temp = temp;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(temp, ChatHelper.findGeneratedClass(TempPhotoNote.class));
        temp.startActivity(intent);
    }
}
