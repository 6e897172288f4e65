/*
 * Pages a fixed list of already built views: each item is itself the page view and also the key
 * the pager tracks.
 */
package unnamed;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {
	
	public List items;

	public ViewPagerAdapter(List items){
		this.items = items;
	} 
	
	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public void destroyItem(View container, int position, Object object) {
		((ViewPager) container).removeView((View)items.get(position));
	}

	@Override
	public Object instantiateItem(View container, int position) {
		((ViewPager) container).addView((View)items.get(position), 0);
		// The view itself is returned as the page key, which isViewFromObject matches by identity.
		return items.get(position);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public Parcelable saveState() {
		// Returning null saves no pager state, and restoreState ignores what it gets.
		return null;
	}

	@Override
	public void restoreState(Parcelable state, ClassLoader loader) {
	}

	@Override
	public void startUpdate(View container) {
	}

	@Override
	public void finishUpdate(View container) {
	}

}
