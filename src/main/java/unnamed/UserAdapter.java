/*
 * Lists UserModel rows with avatar, account, gender icon, want name and a checkbox, and keeps
 * track of which users are checked across view recycling. Checked users live in a HashSet owned by
 * the adapter, and each bind restores the row's box from that set. Membership follows UserModel's
 * equals and hashCode. Each change first updates the set, then goes through UserCheckListener to
 * the caller's UserCheckedListener.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.veltelix.travel.app.BaseApplication;
import com.veltelix.travel.model.UserModel;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class UserAdapter extends BaseAdapter {
	
	private Context context;
	
	List users;
	
	UserCheckedListener listener;
	
	/**
	 * Survives setUsers, so a user in a new list that equals a checked one shows as checked.
	 */
	private Set checkedUsers = new HashSet();

	public UserAdapter(Context context, List users, UserCheckedListener listener) {
		this.users = users;
		this.context = context;
		this.listener = listener;
	}
	
	public void addUser(UserModel user){
		users.add(user);
	}
	
	public void setUsers(List users){
		this.users = users;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return users.size();
	}

	@Override
	public Object getItem(int position) {
		return users.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		InviteUserViewHolder holder;
		if (convertView == null || convertView.getTag() == null) {
			holder = new InviteUserViewHolder(this);
			convertView = LayoutInflater.from(context).inflate(2130903147,
					null);
			holder.avatar = (ImageView) convertView.findViewById(2131100153);
			holder.genderIcon = (ImageView) convertView.findViewById(2131100054);
			holder.accountText = (TextView) convertView.findViewById(2131100154);
			holder.wantText = (TextView) convertView.findViewById(2131100256);
			holder.checkBox = (CheckBox) convertView.findViewById(2131100255);
			convertView.setTag(holder);
		} else{
			holder = (InviteUserViewHolder) convertView.getTag();
		}
		
		BaseApplication.imageLoader.display(holder.avatar, ((UserModel)users.get(position)).iconURL);		
		holder.accountText.setText(((UserModel)users.get(position)).account + "");
		// Three-way choice of drawable: one for GENDER_MAN, one for GENDER_WOMAN, and a third for
		// any other value.
		if (((UserModel)users.get(position)).gender == UserModel.GENDER_MAN){
			holder.genderIcon.setImageResource(2130837615);
		} else if (((UserModel)users.get(position)).gender == UserModel.GENDER_WOMAN){
			holder.genderIcon.setImageResource(2130837617);
		} else {
			holder.genderIcon.setImageResource(2130837616);
		}
		
		// want must be non-null for every user shown here.
		holder.wantText.setText(((UserModel)users.get(position)).want.name);
		// A fresh listener is set on every bind, so a recycled checkbox reports the row it now
		// shows. The checked state is restored from this row's own user on every bind.
		final Object user = users.get(position);
		final UserCheckListener inner = new UserCheckListener(this, position);
		// Dropping the old listener first keeps setChecked below from firing it. That listener
		// belongs to the user this view showed before, so firing it would change that user's
		// checked state and call back for them.
		holder.checkBox.setOnCheckedChangeListener(null);
		holder.checkBox.setChecked(checkedUsers.contains(user));
		holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					checkedUsers.add(user);
				} else {
					checkedUsers.remove(user);
				}
				// The set changes first; then UserCheckListener looks the user up again by
				// position and notifies the caller.
				inner.onCheckedChanged(buttonView, isChecked);
			}
		});
		
		return convertView;
	}

}
