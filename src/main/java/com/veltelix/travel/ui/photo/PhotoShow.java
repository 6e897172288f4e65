/*
 * Full-screen pager over a note's photos. initPager reads the note and the start index from the
 * launching intent. It then sets up the shared ImageLoader with a disk cache under the app cache
 * directory, builds display options, gives the note to a PhotoPagerAdapter and jumps to the
 * requested page. onSaveInstanceState has an empty body and does not call super, so no instance
 * state is saved.
 */
package com.veltelix.travel.ui.photo;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.veltelix.travel.R;
import com.veltelix.travel.app.BaseApplicationList;
import com.veltelix.travel.model.PhotoNoteModel;
import com.veltelix.travel.widget.HackyViewPager;
import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.EActivity;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import java.io.File;

import unnamed.PhotoPagerAdapter;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

@EActivity(R.layout.noteshow_lay)
public class PhotoShow
        extends Activity {

    public PhotoNoteModel photoNote;
    public int initialIndex = 0;

    HackyViewPager viewPager;

    public File cacheDir;

    public ImageLoader imageLoader = ImageLoader.getInstance();
    public DisplayImageOptions displayOptions;

    @Override
    public void onSaveInstanceState(Bundle saveBundle) {
    }

    @AfterViews
    void initPager() {
        BaseApplicationList.getInstance().addActivity(this);
        // getExtras() returns null when the intent has no extras. The caller must therefore supply
        // the note under parameterFromPhotoNoteContent.
        photoNote = (PhotoNoteModel) getIntent().getExtras().getSerializable("parameterFromPhotoNoteContent");
        // Falls back to page 0 when the extra is absent.
        initialIndex = getIntent().getIntExtra("DBW_PHOTO_SHOW_INDEX", 0);
        // An empty photo list asks the activity to close.
        if (photoNote.photoInfo.size() == 0) {
            finish();
        }
        initImageLoader(this);
        // Images show a placeholder while loading, are cached in memory and on disk, are decoded
        // as RGB_565 (2 bytes per pixel) and are drawn with a corner radius of 300.
        displayOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.icon_default_position).cacheInMemory(true)
                .cacheOnDisk(true)
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .displayer(new RoundedBitmapDisplayer(300)).build();
        viewPager = (HackyViewPager) this.findViewById(R.id.pager);
        // The adapter is set before setCurrentItem so that the start index has pages to land on.
        viewPager.setAdapter(new PhotoPagerAdapter(this,photoNote,this));
        viewPager.setCurrentItem(initialIndex);
    }

    /**
     * Creates imgcachedir under the app cache directory if it is missing. It then initialises the
     * process-wide ImageLoader singleton with 2 worker threads at NORM_PRIORITY - 2, only one
     * cached size per image in memory, hash-code file names, and LIFO order so the most recently
     * requested image loads first.
     */
    public void initImageLoader(Context context) {
        this.cacheDir = new File(this.getCacheDir(), "imgcachedir");
        if (!this.cacheDir.exists())
            this.cacheDir.mkdir();

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 2;
        options.inScaled = true;
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
                .threadPoolSize(2)
                .threadPriority(Thread.NORM_PRIORITY - 2)
                .denyCacheImageMultipleSizesInMemory()
                .diskCacheFileNameGenerator(new HashCodeFileNameGenerator())
                .diskCacheSize(50 * 1024 * 1024)
                        // 50 Mb
                .diskCache(new UnlimitedDiskCache(cacheDir))
                .tasksProcessingOrder(QueueProcessingType.LIFO).build();
        ImageLoader.getInstance().init(config);
    }

    @Override
    protected void onPause() {
        System.gc();
        super.onPause();
    }

    @Override
    protected void onResume() {
        if (imageLoader != null) {
            imageLoader.stop();
            imageLoader.resume();
        }
        super.onResume();
    }
}
