/*
 * Reports a click as action type 1 to the TeamInvitationAdapter's listener. It passes the id and
 * roomId of the AlertItem at the captured position, read at click time.
 */
package unnamed;

import android.view.View;

class MessageAcceptListener implements View.OnClickListener{
	
	final TeamInvitationAdapter owner;
	
	private final int position;

	MessageAcceptListener(TeamInvitationAdapter owner, int position){
		this.owner = owner;
		this.position = position;
	}

	public void onClick(View v) {
		AlertItem item = (AlertItem)owner.messages.get(position);
		owner.listener.onAction(1, item.id, item.roomId);
	}
}
