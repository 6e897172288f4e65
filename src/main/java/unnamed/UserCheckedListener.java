/*
 * Receives a user and its new checked state from UserCheckListener.
 */
package unnamed;

import com.veltelix.travel.model.UserModel;

public interface UserCheckedListener {
	public void onUserChecked(UserModel user, boolean checked);
}
