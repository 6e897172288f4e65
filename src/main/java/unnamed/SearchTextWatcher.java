/*
 * Each constructor sets exactly one owner and leaves the other null, and the null checks in the
 * callbacks pick which behaviour runs, so an instance serves only one screen.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.veltelix.travel.ui.ContactsMain_;
import com.veltelix.travel.ui.team.TeamInviteSearch;

/**
 * Search box watcher. On the friend list it reports each change to onSearchTextChanged; on the
 * team invite search it shows the clear button while the box holds text.
 */
public class SearchTextWatcher implements TextWatcher {

	final ContactsMain_ contactsMain;

	final TextView textView;

	final TeamInviteSearch inviteSearch;

	public SearchTextWatcher(ContactsMain_ contactsMain, TextView textView) {
		this.contactsMain = contactsMain;
		this.textView = textView;
		this.inviteSearch = null;
	}

	public SearchTextWatcher(TeamInviteSearch inviteSearch) {
		this.contactsMain = null;
		this.textView = null;
		this.inviteSearch = inviteSearch;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		if (contactsMain != null) {
			// Passes the text, the stored view and the change offsets; the order here is before,
			// start, count, unlike this method's own parameter order.
			contactsMain.onSearchTextChanged(s, textView, before, start, count);
		}
	}

	@Override
	public void afterTextChanged(Editable s) {
		if (inviteSearch != null) {
			// inviteButton is the view whose listener clears the box (searchInviteButton).
			if (inviteSearch.inviteButton != null) {
				// Typing one character gives length 1 and shows the button; deleting the last
				// gives 0 and hides it while INVISIBLE keeps its layout space.
				inviteSearch.inviteButton.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
			}
		}
	}
}
