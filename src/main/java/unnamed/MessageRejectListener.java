/*
 * Reports a click as action type 2 to the TeamInvitationAdapter's listener. It passes the id and
 * roomId of the AlertItem at the captured position, read at click time.
 */
package unnamed;

import android.view.View;

class MessageRejectListener implements View.OnClickListener{
	
	final TeamInvitationAdapter owner;
	
	private final int position;

	MessageRejectListener(TeamInvitationAdapter owner, int position){
		this.owner = owner;
		this.position = position;
	}

	public void onClick(View v) {
		AlertItem item = (AlertItem)owner.messages.get(position);
		owner.listener.onAction(2, item.id, item.roomId);
	}
}
