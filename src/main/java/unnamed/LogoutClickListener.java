/*
 * Holds the AppMore_ activity; each click calls its logout method, with no confirmation step here.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.AppMore_;

/**
 * Attached to logout_button on the 更多 screen; calls logout().
 */
public class LogoutClickListener implements View.OnClickListener {

	final AppMore_ activity;

	public LogoutClickListener(AppMore_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.logout();
	}
}
