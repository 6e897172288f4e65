/*
 * Shows a list of CompanionTrip entries as follow rows. getView reuses a FollowViewHolder kept in
 * the view's tag, then fills the note, owner account, joined count, start date, an optional end
 * date with its two marker images, the owner's gender icon and avatar. Each row's action button
 * gets an UnfollowClickListener that reads items and listener from this adapter on tap and reports
 * the trip's partnerId. setItems swaps the list and redraws, while addItem only appends and leaves
 * the redraw to the caller.
 */
package unnamed;

import com.veltelix.travel.model.UserModel;
import com.veltelix.travel.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.veltelix.travel.app.BaseApplication;
import com.veltelix.travel.widget.RoundImageView;

import java.util.List;

public class FollowAdapter extends BaseAdapter {
	private Context context;
	List items;
	UnfollowListener listener;

	public FollowAdapter(Context context, List items, UnfollowListener listener) {
		this.context = context;
		this.items = items;
		this.listener = listener;
	}

	public void clear() {
		items.clear();
		notifyDataSetChanged();
	}

	public void setItems(List items) {
		this.items = items;
		notifyDataSetChanged();

	}

	public void addItem(CompanionTrip trip) {
		items.add(trip);
	}

	public int getCount() {
		return items.size();
	}

	public Object getItem(int position) {
		return items.get(position);
	}

	public long getItemId(int position) {
		return 0L;
	}

	public View getView(int position, View view, ViewGroup parent) {
		FollowViewHolder holder;
		if ((view == null) || (view.getTag() == null)) {
			view = LayoutInflater.from(context).inflate(R.layout.follow_item, null);
			holder = new FollowViewHolder(this);
			holder.avatarView = ((RoundImageView) view.findViewById(R.id.follow_avatar_iv));
			holder.genderView = ((ImageView) view.findViewById(R.id.follow_gender_iv));
			holder.accountView = ((TextView) view.findViewById(R.id.follow_account_tv));
			holder.actionButton = ((Button) view.findViewById(R.id.action_bt));
			holder.nameView = ((TextView) view.findViewById(R.id.name_tv));
			holder.countView = ((TextView) view.findViewById(R.id.enroll_count_tv));
			holder.dateView = ((TextView) view.findViewById(R.id.start_date_tv));
			holder.lastDateView = ((TextView) view.findViewById(R.id.end_date_tv));
			view.setTag(holder);
		} else {
			holder = (FollowViewHolder) view.getTag();
		}
		holder.nameView.setText(((CompanionTrip) items.get(position)).note);
		holder.actionButton.setText(" 取消关注 ");
		// Rebound on each call so a recycled row's button reports the trip now at this position.
		holder.actionButton.setOnClickListener(new UnfollowClickListener(this, position));
		holder.accountView.setText(((CompanionTrip) items.get(position)).user.account);
		// setText receives text rather than a number, because an int passed to setText is read as
		// a string resource id.
		holder.countView.setText(new StringBuilder(String.valueOf(((CompanionTrip) items.get(position)).joinedCount))
				.toString());
		// startTime holds epoch seconds as text; it is multiplied by 1000 for milliseconds, so
		// "1400000000" becomes 1400000000000. Text that is not a number throws.
		holder.dateView.setText(DateUtil.formatDate(
				Long.parseLong(((CompanionTrip) items.get(position)).startTime) * 1000L, "yyyy-MM-dd"));
		// The end date appears only when endTime is non-empty, is not the literal "1970-01" and
		// differs from startTime; start "1400000000" with end "1400000000" hides it, while end
		// "1400086400" shows it as MM-dd. endTime is then parsed as epoch seconds like startTime.
		if ((StringUtils.isNotEmpty(((CompanionTrip) items.get(position)).endTime))
				&& (!"1970-01".equals(((CompanionTrip) items.get(position)).endTime))
				&& (!((CompanionTrip) items.get(position)).endTime.equals(((CompanionTrip) items.get(position)).startTime))) {
			holder.lastDateView.setText(DateUtil.formatDate(
					Long.parseLong(((CompanionTrip) items.get(position)).endTime) * 1000L, "MM-dd"));
			// Visibility is set in both branches because a recycled row may still show the
			// previous trip's end date.
			view.findViewById(R.id.end_date_tv).setVisibility(View.VISIBLE);
			view.findViewById(R.id.mid_iv).setVisibility(View.VISIBLE);
			view.findViewById(R.id.end_iv).setVisibility(View.VISIBLE);
		} else {
			view.findViewById(R.id.end_date_tv).setVisibility(View.GONE);
			view.findViewById(R.id.mid_iv).setVisibility(View.GONE);
			view.findViewById(R.id.end_iv).setVisibility(View.GONE);
		}
		// GENDER_MAN and GENDER_WOMAN pick their own icons; any other value gets ic_sex.
		if (((CompanionTrip) items.get(position)).user.gender == UserModel.GENDER_MAN) {
			holder.genderView.setImageResource(R.drawable.ic_male);
		} else if (((CompanionTrip) items.get(position)).user.gender == UserModel.GENDER_WOMAN) {
			holder.genderView.setImageResource(R.drawable.ic_female);
		} else {
			holder.genderView.setImageResource(R.drawable.ic_sex);
		}
		BaseApplication.imageLoader.display(holder.avatarView, ((CompanionTrip) items.get(position)).user.iconURL);
		return view;
	}
}
