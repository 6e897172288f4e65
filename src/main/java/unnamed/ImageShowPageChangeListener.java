/*
 * Starts a download for each page as it becomes selected. The URL is a fixed host prefix plus the
 * photo's image path, and the position is passed as the index that ImageShowHandler checks.
 */
package unnamed;

import android.support.v4.view.ViewPager;

import com.veltelix.travel.model.PhotoModel;
import com.veltelix.travel.ui.photo.ImageShow;

/**
 * Requests the image of each page as it is selected.
 */
public class ImageShowPageChangeListener implements ViewPager.OnPageChangeListener {

    final ImageShow show;

    public ImageShowPageChangeListener(ImageShow show) {
        this.show = show;
    }

    @Override
    public void onPageSelected(int position) {
        // position must be a valid index into photoInfo; a new download starts on every selection,
        // even of a page seen before.
        ImageFileUtil.loadImage("http://image.photoshare.example"
                + ((PhotoModel) show.photoNote.photoInfo.get(position)).image,
                position, ImageShow.getImageHandler(show));
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
