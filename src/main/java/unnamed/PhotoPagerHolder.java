/*
 * Holds the photo view and progress bar of one pager page, plus the adapter that created it.
 */
package unnamed;

import android.widget.ProgressBar;

import uk.co.senab.photoview.PhotoView;

class PhotoPagerHolder {

    final PhotoPagerAdapter adapter;
    ProgressBar progressBar;
    PhotoView photoView;

    PhotoPagerHolder(final PhotoPagerAdapter adapter) {
        this.adapter = adapter;
    }
}
