/*
 * Receives a want's user and the new state of its checkbox.
 */
package unnamed;

import com.veltelix.travel.model.UserModel;

public interface WantUserCheckedListener {
	public void onUserChecked(UserModel user, boolean checked);
}
