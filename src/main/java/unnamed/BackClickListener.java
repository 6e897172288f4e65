/*
 * Back-button handler that serves one of two screens: each constructor sets one owner and nulls
 * the other. onClick sends the tap to ContactsMain_.onBackClick when that owner is set, and
 * otherwise to LoadTemp.handleBackOf.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.ContactsMain_;
import com.veltelix.travel.ui.photo.LoadTemp;

/**
 * Back button of the friend list (onBackClick) or of the photo-note draft screen (its back
 * handling); one owner is set per instance.
 */
public class BackClickListener implements View.OnClickListener {

	final ContactsMain_ contactsMain;

	final LoadTemp loadTemp;

	public BackClickListener(ContactsMain_ contactsMain) {
		this.contactsMain = contactsMain;
		this.loadTemp = null;
	}

	public BackClickListener(LoadTemp loadTemp) {
		this.contactsMain = null;
		this.loadTemp = loadTemp;
	}

	@Override
	public void onClick(View view) {
		if (contactsMain != null) {
			contactsMain.onBackClick();
		} else {
			LoadTemp.handleBackOf(loadTemp);
		}
	}
}
