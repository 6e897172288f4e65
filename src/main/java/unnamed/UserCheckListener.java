/*
 * Passes a checkbox change to UserAdapter's UserCheckedListener, with the UserModel looked up by
 * the captured position when the change happens.
 */
package unnamed;

import android.widget.CompoundButton;

import com.veltelix.travel.model.UserModel;

class UserCheckListener implements CompoundButton.OnCheckedChangeListener{
	
	final UserAdapter owner;
	
	private final int position;

	UserCheckListener(UserAdapter owner, int position){
		this.owner = owner;
		this.position = position;
	}

	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		UserModel user = (UserModel) owner.users.get(position);
		owner.listener.onUserChecked(user, isChecked);
	}
}
