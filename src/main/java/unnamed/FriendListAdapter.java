/*
 * Shows UserModel rows with an avatar, the account text and a gender icon, and reports taps
 * through a UserActionListener. The users list is shared with the caller and with the row click
 * listeners, which read it by position when tapped. clear and setUsers notify the view, while
 * addUser leaves that to the caller. Each getView binds fresh listeners that carry the row
 * position.
 */
package unnamed;

import com.veltelix.travel.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.veltelix.travel.app.BaseApplication;
import com.veltelix.travel.model.UserModel;
import com.veltelix.travel.widget.RoundImageView;

import java.util.List;

/**
 * Lists users with an avatar tap and a row tap, each reported by user ID.
 */
public class FriendListAdapter extends BaseAdapter {
	private Context context;
	/**
	 * Package-private so the row listeners can read it at tap time; every read casts, so items
	 * must be UserModel.
	 */
	List users;
	/**
	 * Receives avatar taps through FriendAvatarClickListener.
	 */
	UserActionListener listener;

	public FriendListAdapter(Context context, List users, UserActionListener listener) {
		this.context = context;
		this.users = users;
		this.listener = listener;
	}

	/**
	 * Empties the caller's list itself, so the caller sees the removal too.
	 */
	public void clear() {
		users.clear();
		notifyDataSetChanged();
	}

	/**
	 * Does not notify the view; call notifyDataSetChanged after adding a batch.
	 */
	public void addUser(UserModel user) {
		users.add(user);
	}

	public void setUsers(List users) {
		// Replaces the reference rather than copying, so later clear and addUser calls change the
		// list the caller passed here.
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
	 * Every row reports ID 0, so the ID cannot tell rows apart.
	 */
	public long getItemId(int position) {
		return 0L;
	}

	public View getView(final int position, View view, ViewGroup parent) {
		FriendViewHolder holder;
		// A recycled view without a tag holder is inflated again rather than cast.
		if ((view == null) || (view.getTag() == null)) {
			holder = new FriendViewHolder(this);
			view = LayoutInflater.from(context).inflate(R.layout.user_list_item, parent, false);
			holder.avatarView = ((RoundImageView) view.findViewById(R.id.avatar_iv));
			holder.accountView = ((TextView) view.findViewById(R.id.account_tv));
			holder.genderView = ((ImageView) view.findViewById(R.id.gender_iv));
			holder.rowView = ((RelativeLayout) view.findViewById(R.id.detail_rl));
			// Visibility is set only when the row is inflated, because every row of this adapter
			// uses the same layout setup.
			holder.rowView.setVisibility(View.VISIBLE);
			view.findViewById(R.id.arrow_iv).setVisibility(View.VISIBLE);
			view.findViewById(R.id.title_tv).setVisibility(View.GONE);
			view.findViewById(R.id.distance_tv).setVisibility(View.GONE);
			view.setTag(holder);
		} else {
			holder = (FriendViewHolder) view.getTag();
		}
		// Loaded on every bind, so a recycled avatar view shows the current row's icon.
		BaseApplication.imageLoader.display(holder.avatarView,
				((UserModel) users.get(position)).iconURL);
		// New listeners are bound on every call, because a recycled holder must report its current
		// position, not the old one.
		holder.avatarView.setOnClickListener(new FriendAvatarClickListener(this, position));
		holder.accountView.setText(new StringBuilder(String.valueOf(((UserModel) users.get(position)).account)).toString());
		// Any gender value other than GENDER_MAN or GENDER_WOMAN falls through to the neutral
		// ic_sex icon.
		if (((UserModel) users.get(position)).gender == UserModel.GENDER_MAN) {
			holder.genderView.setImageResource(R.drawable.ic_male);
		} else if (((UserModel) users.get(position)).gender == UserModel.GENDER_WOMAN) {
			holder.genderView.setImageResource(R.drawable.ic_female);
		} else {
			holder.genderView.setImageResource(R.drawable.ic_sex);
		}
		// Rebuilt on every bind, like the avatar listener, so the row reports its current
		// position.
		holder.rowView.setOnClickListener(new UserRowClickListener(this, position));
		return view;
	}
}
