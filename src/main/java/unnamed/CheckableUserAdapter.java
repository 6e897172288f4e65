/*
 * Feeds a list view with user rows that each carry a checkbox. getView inflates the user row
 * layout for views it cannot reuse, caches their widgets in a CheckableViewHolder stored as the
 * view's tag, then binds avatar, account, gender icon and the saved isCheck state. Each bind
 * attaches a fresh CheckableClickListener that reads users and listener from this adapter at tap
 * time, so both fields are shared with it.
 */
package unnamed;

import com.veltelix.travel.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.veltelix.travel.app.BaseApplication;
import com.veltelix.travel.model.UserModel;
import com.veltelix.travel.widget.RoundImageView;

import java.util.List;

public class CheckableUserAdapter extends BaseAdapter {
	private Context context;
	List users;
	CheckChangeListener listener;

	public CheckableUserAdapter(Context context, List users, CheckChangeListener listener) {
		this.context = context;
		this.users = users;
		this.listener = listener;
	}

	/**
	 * Empties the list object itself, so a list handed in by the caller is emptied too.
	 */
	public void clear() {
		users.clear();
		notifyDataSetChanged();
	}

	/**
	 * Does not notify observers; the new user appears only after a later notifyDataSetChanged.
	 */
	public void addUser(UserModel user) {
		users.add(user);
	}

	/**
	 * Replaces the backing list by reference and redraws; later clear or addUser calls act on this
	 * new list.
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
		CheckableViewHolder holder;
		// A view without a holder tag is treated as new and inflated again rather than reused.
		if ((view == null) || (view.getTag() == null)) {
			holder = new CheckableViewHolder(this);
			view = LayoutInflater.from(context).inflate(R.layout.user_list_item, parent, false);
			holder.avatarView = ((RoundImageView) view.findViewById(R.id.avatar_iv));
			holder.accountView = ((TextView) view.findViewById(R.id.account_tv));
			holder.genderView = ((ImageView) view.findViewById(R.id.gender_iv));
			holder.checkBox = ((CheckBox) view.findViewById(R.id.check_cb));
			// Shows the checkbox area and hides the title and distance texts, which this adapter
			// never fills.
			view.findViewById(R.id.detail_rl).setVisibility(View.VISIBLE);
			holder.checkBox.setVisibility(View.VISIBLE);
			view.findViewById(R.id.title_tv).setVisibility(View.GONE);
			view.findViewById(R.id.distance_tv).setVisibility(View.GONE);
			view.setTag(holder);
		} else {
			holder = (CheckableViewHolder) view.getTag();
		}
		BaseApplication.imageLoader.display(holder.avatarView, ((UserModel) users.get(position)).iconURL);
		holder.accountView.setText(((UserModel) users.get(position)).account);
		if (((UserModel) users.get(position)).gender == UserModel.GENDER_MAN) {
			holder.genderView.setImageResource(R.drawable.ic_male);
		} else if (((UserModel) users.get(position)).gender == UserModel.GENDER_WOMAN) {
			holder.genderView.setImageResource(R.drawable.ic_female);
		} else {
			holder.genderView.setImageResource(R.drawable.ic_sex);
		}
		boolean checked = ((UserModel) users.get(position)).isCheck;
		holder.checkBox.setChecked(checked);
		// A new listener is bound on every call because a recycled view may now show another
		// position.
		holder.checkBox
				.setOnClickListener(new CheckableClickListener(this, holder, position));
		return view;
	}
}
