/*
 * Lists WantModel posts, each drawn with its poster's avatar, account, gender and auth badge plus
 * the post's title, distance, shortened description and publish time. getView caches widgets in a
 * WantViewHolder kept in the view's tag and rebinds every field on each call, hiding the
 * description and badge views when they have no content. The list field is named users, but
 * addWant and setWants store WantModel objects and getView casts every entry to WantModel.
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

public class WantListAdapter extends BaseAdapter {
	private Context context;
	private List users;

	public WantListAdapter(Context context, List users) {
		this.context = context;
		this.users = users;
	}

	public void clear() {
		users.clear();
		notifyDataSetChanged();
	}

	/**
	 * Appends without notifying; the new post appears only after a later notifyDataSetChanged.
	 */
	public void addWant(WantModel want) {
		users.add(want);
	}

	/**
	 * Swaps in the given list by reference and redraws; clear will then empty this list.
	 */
	public void setWants(List wants) {
		users = wants;
		notifyDataSetChanged();
	}

	public int getCount() {
		return users.size();
	}

	public Object getItem(int position) {
		return users.get(position);
	}

	public long getItemId(int position) {
		return 0L;
	}

	public View getView(int position, View view, ViewGroup parent) {
		WantViewHolder holder;
		// A view without a holder tag is inflated anew instead of reused.
		if ((view == null) || (view.getTag() == null)) {
			holder = new WantViewHolder(this);
			view = LayoutInflater.from(context).inflate(R.layout.discover_want_item, parent, false);
			holder.avatarView = ((RoundImageView) view.findViewById(R.id.avatar_iv));
			holder.accountView = ((TextView) view.findViewById(R.id.account_tv));
			holder.distanceView = ((TextView) view.findViewById(R.id.distance_tv));
			holder.titleView = ((TextView) view.findViewById(R.id.title_tv));
			holder.genderView = ((ImageView) view.findViewById(R.id.gender_iv));
			holder.describeView = ((TextView) view.findViewById(R.id.content_tv));
			holder.timeView = ((TextView) view.findViewById(R.id.time_tv));
			holder.authIconView = ((ImageView) view.findViewById(R.id.icon_auth_iv));
			view.setTag(holder);

		} else {
			holder = (WantViewHolder) view.getTag();
		}

		BaseApplication.imageLoader.display(holder.avatarView,
				((WantModel) users.get(position)).user.iconURL);
		holder.accountView.setText(new StringBuilder(String.valueOf(((WantModel) users.get(position)).user.account)).toString());
		holder.titleView.setText(((WantModel) users.get(position)).name);
		holder.distanceView.setText(StringUtils.formatDistance(((WantModel) users.get(position)).distance));
		// Male and female values pick their own icons; any other value falls back to ic_sex.
		if (((WantModel) users.get(position)).user.gender == UserModel.GENDER_MAN) {
			holder.genderView.setImageResource(R.drawable.ic_male);
		} else if (((WantModel) users.get(position)).user.gender == UserModel.GENDER_WOMAN) {
			holder.genderView.setImageResource(R.drawable.ic_female);
		} else {
			holder.genderView.setImageResource(R.drawable.ic_sex);
		}
		// An empty description hides its view; otherwise text longer than 14 characters is cut to
		// its first 14 plus "..", so a 20-character description shows as 16 characters, while one
		// of exactly 14 shows whole.
		if (StringUtils.isNotEmpty(((WantModel) users.get(position)).describe)) {
			holder.describeView.setVisibility(View.VISIBLE);
			holder.describeView.setText("");
			if (((WantModel) users.get(position)).describe.length() > 14) {
				holder.describeView.setText(new StringBuilder(String.valueOf(((WantModel) users
						.get(position)).describe.substring(0, 14)))
						.append("..").toString());
			} else {
				holder.describeView.setText(((WantModel) users.get(position)).describe);
			}
		} else {
			holder.describeView.setVisibility(View.GONE);
		}
		// An auth_type above zero shows the badge, with values 1 to 4 each choosing their own
		// drawable; zero or below hides it.
		if (((WantModel) users.get(position)).user.auth_type > 0) {
			holder.authIconView.setVisibility(View.VISIBLE);
			switch (((WantModel) users.get(position)).user.auth_type) {
			case 1:
				holder.authIconView.setBackgroundResource(R.drawable.ic_auth1);
				break;
			case 2:
				holder.authIconView.setBackgroundResource(R.drawable.ic_auth2);
				break;
			case 3:
				holder.authIconView.setBackgroundResource(R.drawable.ic_auth3);
				break;
			case 4:
				holder.authIconView.setBackgroundResource(R.drawable.ic_auth4);
			}
		} else {
			holder.authIconView.setVisibility(View.GONE);
		}
		holder.timeView.setText(((WantModel) users.get(position)).publishTime);
		return view;
	}
}
