/*
 * Click listener holding the friend list activity; a tap runs its onClearClick, and the tapped
 * view is ignored.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.ContactsMain_;

/**
 * Attached to clear_button on the friend list; calls onClearClick().
 */
public class ClearClickListener implements View.OnClickListener {

	final ContactsMain_ activity;

	public ClearClickListener(ContactsMain_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.onClearClick();
	}
}
