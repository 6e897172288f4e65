/*
 * Supplies one zoomable photo page per image of a photo note to a ViewPager. Each page inflates
 * its own layout, keeps its photo view and progress bar in a holder tagged on the view, and starts
 * an asynchronous image load whose listener toggles that progress bar. The page view itself is the
 * key object that isViewFromObject and destroyItem rely on.
 */
package unnamed;

import android.content.Context;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.veltelix.travel.R;
import com.veltelix.travel.model.PhotoModel;
import com.veltelix.travel.model.PhotoNoteModel;
import com.veltelix.travel.ui.photo.PhotoShow;

import uk.co.senab.photoview.PhotoView;

public class PhotoPagerAdapter extends PagerAdapter {
	private Context context;
	private PhotoNoteModel photoNote;
	private LayoutInflater inflater;
	final PhotoShow show;
	
	public PhotoPagerAdapter(PhotoShow show, PhotoNoteModel photoNote, Context context) {
	    this.show = show;
		this.photoNote = photoNote;
		this.context = context;
		this.inflater = show.getLayoutInflater();
	}
	
	@Override
	public int getCount() { 
		return show.photoNote.photoInfo.size(); 
	}

	@Override
	public Object instantiateItem(ViewGroup view, int position) { 
		View mainView = null;
		String imageUrlPreStr = "http://image.photos.example";
		
		PhotoPagerHolder holder = null;
		if (mainView != null && mainView.getTag() != null) {
			holder = (PhotoPagerHolder) mainView.getTag();
		} else {
			holder = new PhotoPagerHolder(this);
			mainView = inflater.inflate(R.layout.photo_file_new, view, false);
			holder.photoView = (PhotoView) mainView.findViewById(R.id.gitem_imageview);
			holder.progressBar = (ProgressBar) mainView.findViewById(R.id.gitem_loading);
			mainView.setTag(holder);
		}
		
		// An image path that already contains the host prefix anywhere is used as is; any other
		// gets the prefix prepended, so "/p/1.jpg" becomes the prefix followed by "/p/1.jpg".
		String imageUrl = (((PhotoModel)photoNote.photoInfo.get(position)).image.indexOf(imageUrlPreStr) != -1) ? ((PhotoModel)photoNote.photoInfo.get(position)).image
							: imageUrlPreStr + ((PhotoModel)photoNote.photoInfo.get(position)).image;
		
		// The loader and display options come from the PhotoShow screen, and a new listener per
		// page keeps each progress bar separate.
		show.imageLoader.displayImage(imageUrl, holder.photoView, show.displayOptions, new PhotoLoadingListener(this, holder));			
		((ViewPager) view).addView(mainView, 0);
		return mainView;
	}
	
	@Override
	public void startUpdate(View arg0) { }
	
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		((ViewPager) container).removeView((View) object);
	}
	
	@Override
	public boolean isViewFromObject(View view, Object object) { return view.equals(object); }
	
	@Override
	public void finishUpdate(View arg0) { }
	
	@Override
	public void restoreState(Parcelable state, ClassLoader loader) { }
	
	/**
	 * Returning null means no adapter state is saved, and restoreState does nothing with it.
	 */
	@Override
	public Parcelable saveState() { return null; }

}
