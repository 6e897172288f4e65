/*
 * Binds CompanionTrip items to route rows showing the user's account, avatar, gender icon and auth
 * badge, the departure city, a note or the target city, and a date range. The list is held by
 * reference: clear empties the caller's list, replaceItems swaps in a new one, and both refresh
 * the view, while addItem only appends. getView reuses a row whose tag holds a RouteViewHolder;
 * otherwise it inflates route_item and tags it with a new holder. It then binds the views from the
 * item at that position, clearing the avatar, gender icon and end date, and hiding the badge, on
 * their empty branches.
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

import java.util.List;

public class RouteListAdapter extends BaseAdapter {

	private Context context;

	private List items;

	public RouteListAdapter(Context context, List items) {
		this.context = context;
		this.items = items;
	}

	/**
	 * Empties the same list object that was passed to the constructor or to replaceItems, so the
	 * caller's list is cleared too.
	 */
	public void clear() {
		this.items.clear();
		notifyDataSetChanged();
	}

	public void replaceItems(List items) {
		this.items = items;
		notifyDataSetChanged();
	}

	/**
	 * Appends without calling notifyDataSetChanged, so the new row appears only after the caller
	 * notifies the adapter.
	 */
	public void addItem(CompanionTrip item) {
		this.items.add(item);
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

		RouteViewHolder holder = null;

		// A convertView without a tag is treated like no view, and a fresh row is inflated.
		if ((convertView != null) && (convertView.getTag() != null))
			holder = (RouteViewHolder) convertView.getTag();
		else {
			convertView = LayoutInflater.from(this.context).inflate(
					R.layout.route_item, null);
			holder = new RouteViewHolder(this);
			holder.avatar = ((ImageView) convertView.findViewById(R.id.avatar));
			holder.nameText = ((TextView) convertView
					.findViewById(R.id.name_text));
			holder.genderIcon = ((ImageView) convertView
					.findViewById(R.id.gender_icon));
			holder.authIcon = ((ImageView) convertView
					.findViewById(R.id.auth_icon));
			holder.contentText = ((TextView) convertView
					.findViewById(R.id.content_text));
			holder.descText = ((TextView) convertView
					.findViewById(R.id.desc_text));
			holder.dateText = ((TextView) convertView
					.findViewById(R.id.date_text));
			holder.endDateText = ((TextView) convertView.findViewById(R.id.end_date_text));
			convertView.setTag(holder);
		}
		// Each item's user must be non-null, since its account is read here to fill the name.
		holder.nameText
				.setText(((CompanionTrip) this.items.get(position)).user.account);
		// With an empty icon URL no image is requested and the avatar is cleared.
		if(StringUtils.isNotEmpty(((CompanionTrip) this.items.get(position)).user.iconURL)){
			BaseApplication.imageLoader.displayImage(
					holder.avatar,
					"http://image.travel.example"
					+ ((CompanionTrip) this.items.get(position)).user.iconURL);
		} else {
			holder.avatar.setImageDrawable(null);
		}
		// Gender values other than 1 or 2 clear the icon.
		if (((CompanionTrip) this.items.get(position)).user.gender == UserModel.GENDER_MAN) {
			holder.genderIcon.setImageResource(R.drawable.male);
		} else if (((CompanionTrip) this.items.get(position)).user.gender == UserModel.GENDER_WOMAN) {
			holder.genderIcon.setImageResource(R.drawable.female);
		} else {
			holder.genderIcon.setImageDrawable(null);
		}

		// An auth_type from 1 to 4 picks a matching badge background. A value of 0 or below hides
		// the badge with GONE, so it takes no space.
		if (((CompanionTrip) this.items.get(position)).user.auth_type > 0) {

			holder.authIcon.setVisibility(View.VISIBLE);

			switch (((CompanionTrip) this.items.get(position)).user.auth_type) {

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

		holder.contentText.setText(((CompanionTrip) this.items.get(position)).departureCityName);
		// An empty note falls back to the target city name, so descText is overwritten on every
		// bind.
		if (StringUtils.isNotEmpty(((CompanionTrip) this.items.get(position)).note)) {
			holder.descText.setText(((CompanionTrip) this.items.get(position)).note);
		} else {
			holder.descText.setText(((CompanionTrip) this.items.get(position)).targetCityName);
		}

		// startTime is parsed as seconds and multiplied by 1000 into milliseconds. For
		// example, 1400000000 becomes 1400000000000. A non-numeric value throws
		// NumberFormatException.
		holder.dateText.setText(DateUtil.formatDate(
				Long.parseLong(((CompanionTrip) this.items.get(position)).startTime) * 1000, "yyyy-MM-dd"));
		// endDateText is cleared for rows with no end time.
		if(StringUtils.isNotEmpty(((CompanionTrip) this.items.get(position)).endTime))
			holder.endDateText.setText("到 "+DateUtil.formatDate(
					Long.parseLong(((CompanionTrip) this.items.get(position)).endTime) * 1000, "yyyy-MM-dd"));
		else
			holder.endDateText.setText("");
		
		
		return convertView;
	}
}
