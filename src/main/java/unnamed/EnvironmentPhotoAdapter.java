/*
 * Feeds PhotoGroup objects into a list view, one row per group showing its name, its description
 * and up to four square thumbnails from the group's first section. Rows reuse a
 * PhotoGroupViewHolder stored in the view tag. Each visible thumbnail gets a click listener built
 * with this adapter and the row position. imageOptions is shared by every thumbnail and sized from
 * the screen width at construction. openPhotoShow starts the photo viewer on a given photo list.
 */
package unnamed;

import com.veltelix.travel.R;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.veltelix.travel.app.BaseApplication;
import com.veltelix.travel.model.PhotoModel;
import com.veltelix.travel.model.PhotoNoteModel;
import com.veltelix.travel.ui.photo.PhotoShow;

import java.util.List;

/**
 * Adapter over PhotoGroup rows, showing up to four thumbnails from the first section of each
 * group.
 */
public class EnvironmentPhotoAdapter extends BaseAdapter {
	
	/**
	 * Raw list of PhotoGroup objects, kept by reference and cast on every read, so it must hold
	 * only PhotoGroup items.
	 */
	List photoGroups;
	private Context context;
	/**
	 * Public and shared by all thumbnails, so a change to it applies to every row bound
	 * afterwards.
	 */
	public DisplayOptions imageOptions;	
	
	public EnvironmentPhotoAdapter(Context context, List photoGroups) {
		this.context = context;
		this.photoGroups = photoGroups;
		this.imageOptions = new DisplayOptions();
		this.imageOptions.setAnimation(null);
		this.imageOptions.setDisplayType(1);
		// Thumbnails are square at half the screen width, e.g. 1080 px wide gives 540 x 540.
		final DisplayMetrics dm = this.context.getResources().getDisplayMetrics();
		// Integer division already truncates, so floor has no further effect.
		final int width = (int)Math.floor(dm.widthPixels / 2);
		this.imageOptions.setWidth(width);
		this.imageOptions.setHeight(width);		
	}

	@SuppressWarnings("unchecked")
	final void openPhotoShow(List photos) {
		Intent intent = new Intent();
		intent.setClass(this.context, ChatHelper.findGeneratedClass(PhotoShow.class));
		
		PhotoNoteModel p = new PhotoNoteModel();		
		p.photoInfo = photos;
		
		Bundle bundles = new Bundle();
	    // These keys must match the ones PhotoShow reads.
	    bundles.putSerializable("parameterFromPhotoNoteContent", p);
	    bundles.putInt("DBW_PHOTO_SHOW_INDEX", 0);
	    intent.putExtras(bundles);		
		this.context.startActivity(intent);			
	}	
	
	@Override
	public int getCount() {
		return this.photoGroups.size();
	}

	@Override
	public Object getItem(int position) {
		return this.photoGroups.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports ID 0, so item IDs cannot tell groups apart.
		return 0;
	}

	@SuppressWarnings("unused")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		PhotoGroupViewHolder holder = null;
		// A missing view and a view with no tag both lead to a fresh inflate; the cast on the else
		// path assumes any tag it finds is a PhotoGroupViewHolder.
		if (convertView == null || convertView.getTag() == null) {
			// Inflated with no parent, so the inflater does not apply the layout parameters of the
			// item root.
			convertView = LayoutInflater.from(this.context).inflate(R.layout.photo_group_list_item, null);
			holder = new PhotoGroupViewHolder(this);
			holder.titleView = (TextView)convertView.findViewById(R.id.photo_group_title);
			holder.countView = (TextView)convertView.findViewById(R.id.photo_group_count);
			holder.photoOne = (ImageView)convertView.findViewById(R.id.photo_one);
			holder.photoTwo = (ImageView)convertView.findViewById(R.id.photo_two);
			holder.photoThree = (ImageView)convertView.findViewById(R.id.photo_three);
			holder.photoFour = (ImageView)convertView.findViewById(R.id.photo_four);
			convertView.setTag(holder);
		} else { 
			holder = (PhotoGroupViewHolder)convertView.getTag();
		} 		
		
		// countView shows the group's date, not a photo count.
		holder.titleView.setText(((PhotoGroup)this.photoGroups.get(position)).name);
		holder.countView.setText(((PhotoGroup)this.photoGroups.get(position)).description);
		
		// All four slots are hidden first because a recycled row may still show the previous
		// group's thumbnails; the loop reopens only the slots it fills.
		holder.photoOne.setVisibility(View.INVISIBLE);
		holder.photoTwo.setVisibility(View.INVISIBLE);
		holder.photoThree.setVisibility(View.INVISIBLE);
		holder.photoFour.setVisibility(View.INVISIBLE);
		// Only photos.get(0) is used; an empty photos list throws here.
		for (int i = 0; i < ((ListSection)((PhotoGroup)this.photoGroups.get(position)).items.get(0)).photos.size(); i++) {
			// Entries with an empty thumbnail are skipped, leaving that slot hidden.
			if (!StringUtils.isNotEmpty(((PhotoModel)((ListSection)((PhotoGroup)this.photoGroups.get(position)).items.get(0)).photos.get(i)).thumbImage)) {
				// Example: photos [a, empty, c] show slots one and three, and slot two stays
				// hidden.
				continue;
			}
			// Only indexes 0 to 3 have a slot; further photos are ignored.
			switch (i) {
				case 0:
					holder.photoOne.setVisibility(View.VISIBLE);
					BaseApplication.imageLoader.display(holder.photoOne, ((PhotoModel)((ListSection)((PhotoGroup)this.photoGroups.get(position)).items.get(0)).photos.get(i)).thumbImage, this.imageOptions);
					// A new listener replaces the old one on every bind, so a recycled slot
					// reports the row's current position.
					holder.photoOne.setOnClickListener(new PhotoFirstClickListener(this, position));
					break;
				case 1:
					holder.photoTwo.setVisibility(View.VISIBLE);
					BaseApplication.imageLoader.display(holder.photoTwo, ((PhotoModel)((ListSection)((PhotoGroup)this.photoGroups.get(position)).items.get(0)).photos.get(i)).thumbImage, this.imageOptions);
					holder.photoTwo.setOnClickListener(new PhotoSecondClickListener(this, position));
					break;
				case 2:
					holder.photoThree.setVisibility(View.VISIBLE);
					BaseApplication.imageLoader.display(holder.photoThree, ((PhotoModel)((ListSection)((PhotoGroup)this.photoGroups.get(position)).items.get(0)).photos.get(i)).thumbImage, this.imageOptions);
					holder.photoThree.setOnClickListener(new PhotoThirdClickListener(this, position));
					break;
				case 3:
					holder.photoFour.setVisibility(View.VISIBLE);
					BaseApplication.imageLoader.display(holder.photoFour, ((PhotoModel)((ListSection)((PhotoGroup)this.photoGroups.get(position)).items.get(0)).photos.get(i)).thumbImage, this.imageOptions);
					holder.photoFour.setOnClickListener(new PhotoFourthClickListener(this, position));
					break;
			}
		}
		
		return convertView;
	}
}
