/*
 * Supplies list rows built from WantModel entries, each showing the poster's avatar, account name,
 * verification badge, distance, gender icon, a shortened description and publish time. Rows are
 * recycled through a SameWantViewHolder stored as the row's tag, so child view lookups happen once
 * per inflated row. The item list is held by reference, not copied: clear and replaceItems redraw
 * the list, while after addItem the caller must trigger notifyDataSetChanged before the new row
 * appears.
 */
package unnamed;

import com.veltelix.travel.model.UserModel;
import com.veltelix.travel.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.veltelix.travel.app.BaseApplication;
import com.veltelix.travel.model.WantModel;
import com.veltelix.travel.widget.RoundImageView;

import java.util.List;

/**
 * Binds WantModel rows. Each item's user field supplies the user's details.
 */
public class SameWantAdapter extends BaseAdapter {

	private Context context;

	/**
	 * Raw list; every element is cast to WantModel in getView, so any other element type fails
	 * there with a ClassCastException.
	 */
	private List items;

	public SameWantAdapter(Context context, List items) {
		this.context = context;
		this.items = items;
	}

	/**
	 * Empties the list object itself, which is the same object the caller handed in, then asks the
	 * widget to redraw.
	 */
	public void clear() {
		this.items.clear();
		notifyDataSetChanged();
	}

	/**
	 * Appends without notifying, so the new row shows only after a later notifyDataSetChanged.
	 */
	public void addItem(WantModel item) {
		this.items.add(item);
	}

	/**
	 * Swaps in the given list by reference; later changes the caller makes to it show up on the
	 * next redraw.
	 */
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

	/**
	 * Every row reports id 0, so no stable per-row ids are available to the widget.
	 */
	public long getItemId(int position) {
		return 0;
	}

	public View getView(int position, View convertView, ViewGroup parent) {

		SameWantViewHolder holder = null;

		// A recycled row is reused only when it carries a holder tag; otherwise a fresh row is
		// inflated and its child views are looked up once.
		if ((convertView != null) && (convertView.getTag() != null))
			holder = (SameWantViewHolder) convertView.getTag();
		else {
			holder = new SameWantViewHolder(this);

			// Inflates against the parent without attaching it, so the layout's root parameters
			// are kept.
			convertView = LayoutInflater.from(this.context).inflate(
					R.layout.city_want_item, parent, false);
			holder.avatar = ((RoundImageView) convertView
					.findViewById(R.id.want_avatar));
			holder.authIcon = ((ImageView) convertView
					.findViewById(R.id.auth_icon));
			holder.nameText = ((TextView) convertView
					.findViewById(R.id.want_name_text));
			holder.distanceText = ((TextView) convertView
					.findViewById(R.id.distance_text));
			holder.genderIcon = ((ImageView) convertView
					.findViewById(R.id.want_gender_icon));
			holder.describeText = ((TextView) convertView
					.findViewById(R.id.describe_text));
			holder.timeText = ((TextView) convertView
					.findViewById(R.id.time_text));
			// The cart button is hidden once at inflation.
			convertView.findViewById(R.id.cart_btn).setVisibility(View.GONE);
			convertView.setTag(holder);
		}

		// Every bound field is rewritten on each call, because a recycled row still shows the
		// previous item's values.
		BaseApplication.imageLoader.displayImage(holder.avatar,
				((WantModel) this.items.get(position)).user.iconURL);
		holder.nameText.setText(new StringBuilder(String.valueOf(
				((WantModel) this.items.get(position)).user.account)).toString());

		// An auth_type of 0 or below hides the badge; values 1 to 4 each pick their own
		// background.
		if (((WantModel) this.items.get(position)).user.auth_type > 0) {
			holder.authIcon.setVisibility(View.VISIBLE);
			// auth_type above 4 leaves the previous background in place.
			switch (((WantModel) this.items.get(position)).user.auth_type) {

			case 1:

				holder.authIcon.setBackgroundResource(R.drawable.authed_type_1);
				break;

			case 2:

				holder.authIcon.setBackgroundResource(R.drawable.authed_type_2);

				break;

			case 3:

				holder.authIcon.setBackgroundResource(R.drawable.authed_type_3);
				break;

			case 4:

				holder.authIcon.setBackgroundResource(R.drawable.authed_type_4);

			}

		} else {
			holder.authIcon.setVisibility(View.GONE);
		}

		holder.distanceText.setText(StringUtils
				.formatDistance(((WantModel) this.items.get(position)).distance));

		// Any gender value other than the two constants, such as an unset one, gets the unknown
		// icon.
		if (((WantModel) this.items.get(position)).user.gender == UserModel.GENDER_MAN) {
			holder.genderIcon.setImageResource(R.drawable.male);
		} else if (((WantModel) this.items.get(position)).user.gender == UserModel.GENDER_WOMAN) {
			holder.genderIcon.setImageResource(R.drawable.female);
		} else {
			holder.genderIcon.setImageResource(R.drawable.gender_unknown);
		}
		if (StringUtils
				.isNotEmpty(((WantModel) this.items.get(position)).describe)) {
			// Cuts describe to 14 characters plus ".." for display only; the model keeps the
			// full text.
			String describe = ((WantModel) this.items.get(position)).describe;
			// A 20-character describe becomes its first 14 characters plus "..", 16 in all; one of
			// exactly 14 characters is shown unchanged.
			if (describe.length() > 14) {
				describe = new StringBuilder(
						String.valueOf(describe
								.substring(0, 14))).append("..").toString();
			}

			// An empty describe clears the recycled row's old text in describeText.
			holder.describeText
					.setText(describe);
		} else {
			holder.describeText.setText("");
		}
		holder.timeText
				.setText(((WantModel) this.items.get(position)).publishTime);

		return convertView;
	}
}
