/*
 * Holds the avatar, gender icon, account, want, distance and two button views of one row inflated
 * by UserManageAdapter.getView.
 */
package unnamed;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

class UserManageViewHolder {
	
	final UserManageAdapter owner;
	
	ImageView avatar;
	
	ImageView genderIcon;
	
	TextView accountText;
	
	TextView wantText;
	
	TextView distanceText;
	
	Button inviteButton;
	
	Button actionButton;

	UserManageViewHolder(UserManageAdapter owner){
		this.owner = owner;
	}
}
