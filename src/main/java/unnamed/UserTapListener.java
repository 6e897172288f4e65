/*
 * Callback receiving the user whose map marker was tapped in UserOverlay.
 */
package unnamed;

import com.veltelix.travel.model.UserModel;

public interface UserTapListener
{
	void onUserTapped(UserModel user);
}
