/*
 * Keeps the AppMore_ activity from construction; the clicked view is ignored, and nothing else
 * happens on a click.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.AppMore_;

/**
 * Attached to user_layout on the 更多 screen; calls openUserAuth().
 */
public class UserClickListener implements View.OnClickListener {

	final AppMore_ activity;

	public UserClickListener(AppMore_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.openUserAuth();
	}
}
