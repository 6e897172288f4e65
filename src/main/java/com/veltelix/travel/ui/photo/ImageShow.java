/*
 * Shows, one page each, the photos of a PhotoNoteModel passed in the intent. onCreate sets window
 * flags and a feature, reads the note and the start index, and finishes if the note has no photos.
 * Each onResume rebuilds one inflated page per photo, attaches a ViewPagerAdapter and a
 * page-change listener, and requests only the start photo through ImageFileUtil with imageHandler.
 * currentBitmap lets Back recycle the displayed image. The static getters expose pageViews and
 * imageHandler outside the class.
 */
package com.veltelix.travel.ui.photo;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import com.veltelix.travel.R;
import com.veltelix.travel.app.BaseActivity;
import com.veltelix.travel.model.PhotoModel;
import com.veltelix.travel.model.PhotoNoteModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.ImageFileUtil;
import unnamed.ImageShowHandler;
import unnamed.ImageShowPageChangeListener;
import unnamed.ViewPagerAdapter;

public class ImageShow extends BaseActivity {

	Context context;

	private List pageViews;

	public Bitmap currentBitmap;

	private ViewPager viewPager;

	private ViewPagerAdapter pagerAdapter;

	private LayoutInflater inflater;

	public int startIndex = 0;

	public PhotoNoteModel photoNote;

	private Handler imageHandler = new ImageShowHandler(this);
	
	private View createPageView() {
		return inflater.inflate(2130903099, null);
	}

	private void loadImages() {
		// Clearing first stops repeated onResume calls from stacking duplicate pages.
		pageViews.clear();
		int count = photoNote.photoInfo.size();
		for (int i = 0; i < count; i++) {
			pageViews.add(createPageView());
		}

		pagerAdapter = new ViewPagerAdapter(pageViews);
		viewPager = (ViewPager) findViewById(R.id.view_pager);
		viewPager.setAdapter(pagerAdapter);
		viewPager.setCurrentItem(startIndex);
		viewPager.setOnPageChangeListener(new ImageShowPageChangeListener(this));
		// Only the start page's image is requested here. The URL is a fixed host prefix plus the
		// photo's image path, and the page index travels with the handler.
		ImageFileUtil.loadImage((new StringBuilder())
				.append("http://image.photoshare.example")
				.append(((PhotoModel) photoNote.photoInfo.get(startIndex)).image)
				.toString(), startIndex, imageHandler);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(1024, 1024);
		requestWindowFeature(1);
		context = this;
		inflater = LayoutInflater.from(context);
		setContentView(2130903101);
		pageViews = new ArrayList();
		photoNote = (PhotoNoteModel) getIntent().getExtras().getSerializable(
				"parameterFromPhotoNoteContent");
		// Falls back to index 0, the first photo, when the extra is absent.
		startIndex = getIntent().getIntExtra("DBW_PHOTO_SHOW_INDEX", 0);
		if (photoNote.photoInfo.size() == 0)
			finish();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// On Back, the shown bitmap is recycled and the pages dropped before finishing,
		// and the event is still passed to super.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Runs only for the Back key. Other keys go straight to super.
			pageViews.clear();
			if (currentBitmap != null && !currentBitmap.isRecycled()) {
				currentBitmap.recycle();
			}
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onResume() {
		super.onResume();
		loadImages();
	}
	
	public static List getPageViews(ImageShow imageshow)
    {
        return imageshow.pageViews;
    }
	
	public static Handler getImageHandler(ImageShow imageshow)
    {
        return imageshow.imageHandler;
    }
}
