/*
 * Shows HotelComment entries in a ListView using the nearby-people row layout: an avatar, a name,
 * a badge and text per row. getView inflates or recycles a row, keeps its child views in a
 * HotelCommentViewHolder tag, then fills them from the comment's user and content. The list is
 * shared with the caller, so changes made through clearItems, addItem or the caller all show after
 * the next notifyDataSetChanged.
 */
package unnamed;

import com.veltelix.travel.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.veltelix.travel.app.BaseApplication;

import java.util.List;

/**
 * Adapter over a caller-owned list of HotelComment rows; the list is held by reference, not copied.
 */
public class HotelCommentAdapter extends BaseAdapter {
	
	/**
	 * Raw list: getView casts each element to HotelComment, so any other element type fails when
	 * its row is drawn.
	 */
	private List items;
	private Context context;
	
	public HotelCommentAdapter(final Context context, final List items) {
		this.items = items;
		this.context = context;
	}
	
	/**
	 * Clears the shared list itself, so the caller's list is emptied too.
	 */
	public void clearItems() {
		this.items.clear();
		notifyDataSetChanged();
	}
	
	/**
	 * Replaces the reference, so later clearItems and addItem act on this new list.
	 */
	public void setItems(final List items) {
		this.items = items;
		notifyDataSetChanged();
	}
	
	/**
	 * Does not notify; the caller must call notifyDataSetChanged after adding.
	 */
	public void addItem(final HotelComment item) {
		this.items.add(item);
	}
	
	@Override
	public int getCount() {
		return this.items.size();
	}

	@Override
	public Object getItem(int position) {
		return this.items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0, so stable ids cannot be relied on.
		return 0;
	}

	@SuppressWarnings("unused")
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		HotelCommentViewHolder holder = null;
		// Views without a holder tag are treated as unusable and a fresh row is inflated.
		if (convertView == null || convertView.getTag() == null) {
			holder = new HotelCommentViewHolder(this);
			convertView = LayoutInflater.from(this.context).inflate(R.layout.nearby_people_list_item, null);
			holder.nameView = (TextView)convertView.findViewById(R.id.user_name);
			holder.badgeView = (ImageView)convertView.findViewById(R.id.user_badge);
			holder.avatarView = (ImageView)convertView.findViewById(R.id.user_avatar);
			holder.detailView = (TextView)convertView.findViewById(R.id.user_desc);
			convertView.setTag(holder);
		} else { 
			holder = (HotelCommentViewHolder)convertView.getTag();
		} 

		// current.user must be non-null, since its fields are read without a check; the avatar URL
		// is a fixed host prefix followed by iconURL.
		final HotelComment current = (HotelComment)this.items.get(position);
		BaseApplication.imageLoader.display(holder.avatarView, "http://pictures.example"+current.user.iconURL);
		holder.nameView.setText(current.user.account);
		holder.detailView.setText(current.content);
		
		// Zero or negative auth_type hides the badge; values above 4 show it with whatever image
		// the recycled view last held.
		if (current.user.auth_type <= 0) {
			holder.badgeView.setVisibility(View.GONE);
		} else {
			holder.badgeView.setVisibility(View.VISIBLE);
			// auth_type 1 to 4 each select one badge drawable; for example, 3 shows the author
			// badge.
			switch (current.user.auth_type) {
				case 1:
					holder.badgeView.setImageResource(R.drawable.photo_hot);
					break;
				case 2:
					holder.badgeView.setImageResource(R.drawable.daren);
					break;
				case 3:
					holder.badgeView.setImageResource(R.drawable.author);
					break;
				case 4:
					holder.badgeView.setImageResource(R.drawable.famous);
					break;
			}
		}
		
		return convertView;
	}
}
