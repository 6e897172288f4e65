/*
 * Lists UserModel rows showing avatar, account, gender, want name and formatted distance. Every
 * row has an invite button, and an action button is made visible when clickable is true.
 * UserManageInviteListener and UserManageRemoveListener handle the clicks: each reads the users
 * field by its captured position at click time and passes the userID to the UserManageListener.
 * The row whose userID equals currentUserId gets red account text.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.veltelix.travel.app.BaseApplication;
import com.veltelix.travel.model.UserModel;

import java.util.List;

public class UserManageAdapter extends BaseAdapter {
	
	private Context context;
	
	List users;
	
	/**
	 * Only decides whether getView makes the action button visible; the button's click listener is
	 * attached either way.
	 */
	private boolean clickable;
	
	UserManageListener listener;
	
	/**
	 * Compared with each row's userID to pick the row drawn in red.
	 */
	private long currentUserId; 

	public UserManageAdapter(Context context, List users, boolean clickable, UserManageListener listener,  long currentUserId) {
		this.context = context;
		this.users = users;
		this.clickable = clickable;
		this.listener = listener;
		this.currentUserId = currentUserId;
	}
	
	/**
	 * Empties the caller's list itself, not a copy, then refreshes.
	 */
	public void clear(){
		users.clear();
		notifyDataSetChanged();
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
		UserManageViewHolder holder;
		if (convertView == null || convertView.getTag() == null) {
			holder = new UserManageViewHolder(this);
			convertView = LayoutInflater.from(context).inflate(2130903154, null);
			holder.actionButton = (Button) convertView.findViewById(2131100280);
			holder.distanceText = (TextView) convertView.findViewById(2131100155);
			holder.genderIcon = (ImageView) convertView.findViewById(2131100054);
			holder.avatar = (ImageView) convertView.findViewById(2131100153);
			holder.accountText = (TextView) convertView.findViewById(2131100154);
			holder.wantText = (TextView) convertView.findViewById(2131099904);
			holder.inviteButton = (Button) convertView.findViewById(2131100279);
		} else{
			holder = (UserManageViewHolder) convertView.getTag();
		}
		
		BaseApplication.imageLoader.display(holder.avatar, ((UserModel)users.get(position)).iconURL);		
		holder.accountText.setText(((UserModel)users.get(position)).account);
		if (((UserModel)users.get(position)).gender == UserModel.GENDER_MAN){
			// Two-way choice: any gender other than GENDER_MAN gets the second drawable, set as
			// the background rather than the image.
			holder.genderIcon.setBackgroundResource(2130837615);
		} else {
			holder.genderIcon.setBackgroundResource(2130837617);
		}
		
		holder.wantText.setText(((UserModel)users.get(position)).want.name);
		// highlight the current user
		if (currentUserId == ((UserModel)users.get(position)).userID) {
			holder.accountText.setTextColor(Color.RED);
		}
		// Both want lines need a non-null want; formatting the distance is left to StringUtils.
		holder.distanceText.setText(StringUtils.formatDistance(((UserModel)users.get(position)).want.distance));
		holder.inviteButton.setOnClickListener(new UserManageInviteListener(this, position));
		if (clickable) {
			holder.actionButton.setVisibility(View.VISIBLE);
		}
		// Clicks on the action button always report onRemove, whether or not clickable made it
		// visible.
		holder.actionButton.setOnClickListener(new UserManageRemoveListener(this, position));
			
		return convertView;
	}

}
