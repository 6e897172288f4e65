/*
 * Shows users as plain rows: avatar, account and gender icon, with no checkbox and no click
 * handlers. It inflates the same row layout as the checkable user list, caching views in a
 * SimpleUserViewHolder kept in the view's tag and hiding the distance and title texts. setUsers
 * replaces the list and redraws; addUser appends without redrawing.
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

public class SimpleUserAdapter extends BaseAdapter {
	private Context context;
	private List users;

	public SimpleUserAdapter(Context context, List users) {
		this.context = context;
		this.users = users;
	}

	public void clear() {
		users.clear();
		notifyDataSetChanged();
	}

	/**
	 * Appends without notifying, so the new row appears only after a later notifyDataSetChanged.
	 */
	public void addUser(UserModel user) {
		users.add(user);
	}

	/**
	 * Swaps in the given list by reference; clear will then empty that same list.
	 */
	public void setUsers(List users) {
		this.users = users;
		notifyDataSetChanged();
	}

	public int getCount() {
		return users.size();
	}

	public Object getItem(int position) {
		return users.get(position);
	}

	/**
	 * Every row reports id 0.
	 */
	public long getItemId(int position) {
		return 0L;
	}

	public View getView(int position, View view, ViewGroup parent) {
		SimpleUserViewHolder holder;
		// A view lacking a holder tag is inflated anew instead of reused.
		if ((view == null) || (view.getTag() == null)) {
			view = LayoutInflater.from(context).inflate(R.layout.user_list_item, parent, false);
			holder = new SimpleUserViewHolder(this);
			holder.avatarView = ((RoundImageView) view.findViewById(R.id.avatar_iv));
			holder.accountView = ((TextView) view.findViewById(R.id.account_tv));
			holder.genderView = ((ImageView) view.findViewById(R.id.gender_iv));
			// INVISIBLE rather than GONE keeps the space of these unused texts in the row.
			view.findViewById(R.id.distance_tv).setVisibility(View.INVISIBLE);
			view.findViewById(R.id.title_tv).setVisibility(View.INVISIBLE);
			view.setTag(holder);
		} else {
			holder = (SimpleUserViewHolder) view.getTag();
		}
		BaseApplication.imageLoader.display(holder.avatarView,
				((UserModel) users.get(position)).iconURL);
		holder.accountView.setText(new StringBuilder(String.valueOf(((UserModel) users.get(position)).account)).toString());
		// Male and female values pick their own icons; anything else falls back to ic_sex.
		if (((UserModel) users.get(position)).gender == UserModel.GENDER_MAN) {
			holder.genderView.setImageResource(R.drawable.ic_male);
		} else if (((UserModel) users.get(position)).gender == UserModel.GENDER_WOMAN) {
			holder.genderView.setImageResource(R.drawable.ic_female);
		} else {
			holder.genderView.setImageResource(R.drawable.ic_sex);
		}
		return view;
	}
}
