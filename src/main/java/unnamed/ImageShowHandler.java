/*
 * Receives ImageFileUtil.loadImage results on the thread whose looper created it. It updates the
 * ImageShow page at arg1 and keeps the last loaded bitmap in show.currentBitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;

import com.veltelix.travel.R;
import com.veltelix.travel.ui.photo.ImageShow;

/**
 * Puts an image downloaded by ImageFileUtil.loadImage into its page (arg1 is the page index) and
 * hides that page's spinner.
 */
public class ImageShowHandler extends Handler {

    final ImageShow show;

    public ImageShowHandler(ImageShow show) {
        this.show = show;
    }

    @Override
    public void handleMessage(Message msg) {
        // Out-of-range indexes are ignored, so a late reply cannot index past the page list.
        if (msg.arg1 < 0 || msg.arg1 >= ImageShow.getPageViews(show).size()) {
            return;
        }
        View page = (View) ImageShow.getPageViews(show).get(msg.arg1);
        // The spinner is hidden on both success and failure.
        View loading = page.findViewById(R.id.loading);
        if (loading != null) {
            loading.setVisibility(View.GONE);
        }
        if (msg.what == 1 && msg.obj instanceof Bitmap) {
            show.currentBitmap = (Bitmap) msg.obj;
            ImageView image = (ImageView) page.findViewById(R.id.image);
            if (image != null) {
                image.setImageBitmap(show.currentBitmap);
            }
        }
    }
}
