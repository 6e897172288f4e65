/*
 * Watches the invite screen's search box; only afterTextChanged acts, and only when the text is
 * empty.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.veltelix.travel.ui.chat.InviteMember;

/**
 * Leaves name-search mode when the search box is emptied and reloads the unfiltered list.
 */
public class InviteMemberSearchWatcher implements TextWatcher {

	final InviteMember inviteMember;

	public InviteMemberSearchWatcher(InviteMember inviteMember) {
		this.inviteMember = inviteMember;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		if (s.length() == 0) {
			// Both flags are cleared before onRefresh, so the reload it starts sees neither the
			// filter nor name search.
			InviteMember.setFilterEnabled(inviteMember, false);
			InviteMember.setSearchByName(inviteMember, false);
			inviteMember.onRefresh();
		}
	}
}
