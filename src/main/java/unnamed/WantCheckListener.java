/*
 * Reports a checkbox change for the row at the captured position to WantAdapter's
 * WantUserCheckedListener. It passes the want's user rather than the want itself, so the callback
 * receives a UserModel.
 */
package unnamed;

import android.widget.CompoundButton;

import com.veltelix.travel.model.UserModel;
import com.veltelix.travel.model.WantModel;

class WantCheckListener implements CompoundButton.OnCheckedChangeListener{
	
	final WantAdapter owner;
	
	private final int position;

	WantCheckListener(WantAdapter owner, int position){
		this.owner = owner;
		this.position = position;
	}

	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		UserModel user = ((WantModel) owner.wants.get(position)).user;
		owner.listener.onUserChecked(user, isChecked);
	}
}
