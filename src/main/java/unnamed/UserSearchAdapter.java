/*
 * Fills city_user_item rows from a list of UserModel, caching each row's views in a
 * UserSearchViewHolder stored as the view's tag. The list is held by reference, so clear and
 * addItem change the caller's list too.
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
import com.veltelix.travel.model.UserModel;
import com.veltelix.travel.widget.RoundImageView;

import java.util.List;

/**
 * Binds UserModel rows, showing avatar, name and gender only.
 */
public class UserSearchAdapter extends BaseAdapter {

	private Context context;

	private List items;

	public UserSearchAdapter(Context context, List items) {
		this.context = context;
		this.items = items;
	}

	public void clear() {
		this.items.clear();
		notifyDataSetChanged();
	}

	public void addItem(UserModel item) {
		// Unlike clear and replaceItems, this does not notify the list view; a caller adding items
		// must trigger a refresh itself.
		this.items.add(item);
	}

	public void replaceItems(List items) {
		this.items = items;
		notifyDataSetChanged();
	}

	public int getCount() {
		return this.items.size();
	}

	public Object getItem(int position) {
		return this.items.get(position);
	}

	public long getItemId(int position) {
		return 0;
	}

	public View getView(int position, View convertView, ViewGroup parent) {

		UserSearchViewHolder holder = null;

		// A recycled view without a tag is treated like no view, and a fresh row is inflated.
		if ((convertView != null) && (convertView.getTag() != null))
			holder = (UserSearchViewHolder) convertView.getTag();
		else {
			holder = new UserSearchViewHolder(this);

			convertView = LayoutInflater.from(this.context).inflate(
					R.layout.city_user_item, parent, false);
			holder.avatar = ((RoundImageView) convertView
					.findViewById(R.id.want_avatar));
			holder.nameText = ((TextView) convertView
					.findViewById(R.id.want_name_text));
			holder.genderIcon = ((ImageView) convertView
					.findViewById(R.id.want_gender_icon));
			// The cart button and distance text are hidden once at inflation, because this layout
			// reuses views this adapter does not fill.
			convertView.findViewById(R.id.cart_btn).setVisibility(View.GONE);
			convertView.findViewById(R.id.distance_text).setVisibility(View.GONE);
			// Storing the holder as the tag is what lets later calls skip the findViewById
			// lookups.
			convertView.setTag(holder);
		}

		// The avatar is loaded through the application's shared image loader on every call, even
		// for a recycled row.
		BaseApplication.imageLoader.displayImage(holder.avatar,
				((UserModel) this.items.get(position)).iconURL);
		// String.valueOf turns a null account into "null".
		holder.nameText.setText(new StringBuilder(String.valueOf(
				((UserModel) this.items.get(position)).account)).toString());

		// Every value other than the two known genders falls back to the unknown icon, so every
		// row, recycled or new, has its icon set.
		if (((UserModel) this.items.get(position)).gender == UserModel.GENDER_MAN) {
			holder.genderIcon.setImageResource(R.drawable.male);
		} else if (((UserModel) this.items.get(position)).gender == UserModel.GENDER_WOMAN) {
			holder.genderIcon.setImageResource(R.drawable.female);
		} else {
			holder.genderIcon.setImageResource(R.drawable.gender_unknown);
		}
		return convertView;
	}
}
