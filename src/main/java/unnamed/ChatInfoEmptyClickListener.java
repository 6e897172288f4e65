/*
 * A click listener tied to the chat info screen whose click handler does nothing.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.chat.ChatInfo;

public class ChatInfoEmptyClickListener implements View.OnClickListener {
	final ChatInfo	chatInfo;

	public ChatInfoEmptyClickListener(final ChatInfo chatInfo) {
		this.chatInfo = chatInfo;
	}

	// No action on click.
	@Override
	public void onClick(final View v) {
	}
}
