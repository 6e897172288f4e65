/*
 * Keeps the ContactsMain_ given at construction; every click is forwarded without checking the
 * view, so the search logic stays on the screen.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.ContactsMain_;

/**
 * Attached to search_button on the friend list; calls onSearchClick().
 */
public class SearchClickListener implements View.OnClickListener {

	final ContactsMain_ activity;

	public SearchClickListener(ContactsMain_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.onSearchClick();
	}
}
