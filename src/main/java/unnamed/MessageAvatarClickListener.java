/*
 * Passes AppConfig's current user id to the adapter's IdCallback when a sent row's avatar is
 * tapped.
 */
package unnamed;

import android.view.View;

class MessageAvatarClickListener implements View.OnClickListener {
	final MessageAdapter adapter;
	
	MessageAvatarClickListener(final MessageAdapter adapter) {
		this.adapter = adapter;
	}
	
	@Override
	public void onClick(View v) {
		this.adapter.listener.onIdSelected(AppConfig.currentUser.userID);
	}
}
