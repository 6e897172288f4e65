package unnamed;

import android.widget.TextView;

/**
 * Holds a message row's text views and its accept and reject controls.
 */
class MessageViewHolder3 {
	
	final MessageAdapter2 owner;
	
	TextView nameText;
	
	TextView contentText;
	
	TextView timeText;
	
	TextView acceptText;
	
	TextView rejectText;

	MessageViewHolder3(MessageAdapter2 owner){
		this.owner = owner;
	}
}
