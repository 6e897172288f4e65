/*
 * Click handler bound to one message; a tap passes that message's msgFromID to the owning
 * adapter's listener.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.model.MessageModel;

class MessageClickListener implements View.OnClickListener {
	private final MessageModel message;

	final MessageAdapter owner;

	MessageClickListener(MessageAdapter owner, MessageModel model) {
		this.owner = owner;
		message = model;
	}

	public void onClick(View view) {
		owner.listener.onIdSelected(message.msgFromID);
	}
}
