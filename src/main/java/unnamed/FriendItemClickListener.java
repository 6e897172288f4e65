/*
 * Forwards the list's item tap to the friend list's onUserItemClick with the adapter position, and
 * ignores the row view and its id.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.veltelix.travel.ui.ContactsMain_;

/**
 * Item clicks of the friend list; calls onUserItemClick(position).
 */
public class FriendItemClickListener implements AdapterView.OnItemClickListener {

	final ContactsMain_ activity;

	public FriendItemClickListener(ContactsMain_ activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		activity.onUserItemClick(position);
	}
}
