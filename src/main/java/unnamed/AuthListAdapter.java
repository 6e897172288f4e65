/*
 * List adapter that renders verified users; each row shows an avatar, name, signature, city text,
 * a gender icon and a badge for the verification type. The list is kept by reference, so addItem
 * and clear also change the caller's list, and every mutator calls notifyDataSetChanged. Rows
 * reuse a Holder stored as the view tag so findViewById runs only when a row is inflated.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.veltelix.travel.R;
import com.veltelix.travel.app.BaseApplication;
import com.veltelix.travel.model.UserModel;

import java.util.List;

/**
 * Rows of verified users for AuthList; the list is held by reference, and every change notifies.
 */
public class AuthListAdapter extends BaseAdapter {

	/**
	 * Raw list whose items getView casts to UserModel, so it must hold only users.
	 */
	private List items;
	private Context context;

	public AuthListAdapter(final Context context, final List items) {
		this.context = context;
		this.items = items;
	}

	public void addItem(final UserModel user) {
		this.items.add(user);
		notifyDataSetChanged();
	}

	public void setData(final List items) {
		this.items = items;
		notifyDataSetChanged();
	}

	public void clear() {
		this.items.clear();
		notifyDataSetChanged();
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
		// Ids are positions, so they change when rows shift.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		Holder holder;
		// A recycled view without a Holder tag is treated as no view and is inflated anew.
		if (convertView == null || convertView.getTag() == null) {
			holder = new Holder();
			// Inflated with a null parent, so the layout's root parameters are not resolved
			// against the list.
			convertView = LayoutInflater.from(this.context).inflate(R.layout.auth_list_item, null);
			holder.avatarView = (ImageView) convertView.findViewById(R.id.auth_user_avatar);
			holder.nameView = (TextView) convertView.findViewById(R.id.auth_user_name);
			holder.sexView = (ImageView) convertView.findViewById(R.id.auth_user_sex);
			holder.badgeView = (ImageView) convertView.findViewById(R.id.auth_user_badge);
			holder.descView = (TextView) convertView.findViewById(R.id.auth_user_desc);
			holder.cityView = (TextView) convertView.findViewById(R.id.auth_user_city);
			convertView.setTag(holder);
		} else {
			holder = (Holder) convertView.getTag();
		}

		final UserModel user = (UserModel) this.items.get(position);
		// The icon path is appended to a fixed host, and the shared image loader fills the view.
		BaseApplication.imageLoader.display(holder.avatarView, "http://pictures.example" + user.iconURL);
		holder.nameView.setText(user.account);
		holder.descView.setText(user.autograph);
		// The parser keeps the city name in the email field.
		holder.cityView.setText(user.email);

		// Gender 1 picks the man icon and 2 the woman icon; 0 or any other value shows the unknown
		// icon.
		if (1 == user.gender) {
			holder.sexView.setImageResource(R.drawable.gender_man);
		} else if (2 == user.gender) {
			holder.sexView.setImageResource(R.drawable.gender_woman);
		} else {
			holder.sexView.setImageResource(R.drawable.gender_unknown);
		}

		// Badge images follow auth_type 1-4; any other value hides the badge.
		switch (user.auth_type) {
			case 1:
				holder.badgeView.setImageResource(R.drawable.user_auth_type_1);
				break;
			case 2:
				holder.badgeView.setImageResource(R.drawable.user_auth_type_2);
				break;
			case 3:
				holder.badgeView.setImageResource(R.drawable.user_auth_type_3);
				break;
			case 4:
				holder.badgeView.setImageResource(R.drawable.user_auth_type_4);
				break;
			default:
				// The return skips the VISIBLE call below, so a reused row that showed a badge
				// stays hidden for this user.
				holder.badgeView.setVisibility(View.GONE);
				return convertView;
		}
		// Needed because a recycled row may have been hidden by the default case.
		holder.badgeView.setVisibility(View.VISIBLE);
		return convertView;
	}

	static class Holder {
		ImageView avatarView;
		TextView nameView;
		ImageView sexView;
		ImageView badgeView;
		TextView descView;
		TextView cityView;
	}
}
