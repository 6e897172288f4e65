/*
 * Ties a page's progress bar to one image load: the bar is shown when loading starts and hidden
 * when it completes or fails. Each instance is bound to the holder of a single pager page, so
 * loads on different pages never touch each other's bars.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class PhotoLoadingListener extends SimpleImageLoadingListener {

    final PhotoPagerAdapter adapter;
    private final PhotoPagerHolder holder;

    PhotoLoadingListener(final PhotoPagerAdapter adapter, final PhotoPagerHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
        holder.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        holder.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        switch (failReason.getType()) {
            case IO_ERROR:
                break;
            case DECODING_ERROR:
                break;
            case NETWORK_DENIED:
                break;
            case OUT_OF_MEMORY:
                break;
            case UNKNOWN:
                break;
        }
        // The bar is hidden for every failure type, after the switch.
        holder.progressBar.setVisibility(View.GONE);
    }
}
