/*
 * Keeps the AppMore_ activity from construction; the clicked view is ignored, and nothing else
 * happens on a click.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.AppMore_;

/**
 * Attached to title_layout on the 更多 screen; calls openInviteContacts().
 */
public class TitleClickListener implements View.OnClickListener {

	final AppMore_ activity;

	public TitleClickListener(AppMore_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.openInviteContacts();
	}
}
