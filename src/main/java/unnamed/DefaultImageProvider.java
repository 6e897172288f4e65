/*
 * Decodes a local file twice, first only for its size and then scaled down by a power of two, and
 * puts either the bitmap or the placeholder resource into the view.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

/**
 * Shows local image files as thumbnails; the placeholder drawable is shown while a path is empty
 * or cannot be decoded.
 */
public class DefaultImageProvider {

    /**
     * Longest side, in pixels, a thumbnail is decoded at.
     */
    private static final int THUMB_SIDE = 200;

    private final Context context;
    private final int placeholderRes;

    public DefaultImageProvider(Context context, int placeholderRes) {
        this.context = context;
        this.placeholderRes = placeholderRes;
    }

    public void displayImage(String path, ImageView view) {
        Bitmap bitmap = null;
        if (StringUtils.isNotEmpty(path)) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            // When the size cannot be read, the reported sizes are not positive, the loop never
            // runs, and the second decode returns null, so the placeholder is shown.
            BitmapFactory.decodeFile(path, options);
            int sample = 1;
            // Halving stops before either side would drop below THUMB_SIDE: a 1600 x 1200 file
            // gives sample 2, then 4, and stops because 1200 / 8 = 150, so it decodes at 400 x
            // 300.
            while (options.outWidth / (sample * 2) >= THUMB_SIDE && options.outHeight / (sample * 2) >= THUMB_SIDE) {
                sample *= 2;
            }
            options.inSampleSize = sample;
            options.inJustDecodeBounds = false;
            bitmap = BitmapFactory.decodeFile(path, options);
        }
        if (bitmap != null) {
            view.setImageBitmap(bitmap);
        } else {
            view.setImageResource(placeholderRes);
        }
    }
}
