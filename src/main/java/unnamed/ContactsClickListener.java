/*
 * Click listener holding the more screen activity; a tap runs its openContacts and nothing else.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.AppMore_;

/**
 * Attached to contacts_layout on the 更多 screen; calls openContacts().
 */
public class ContactsClickListener implements View.OnClickListener {

	final AppMore_ activity;

	public ContactsClickListener(AppMore_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.openContacts();
	}
}
