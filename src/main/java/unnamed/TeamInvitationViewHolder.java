/*
 * Cache of one row's views together with its owning adapter; it holds references only and does no
 * binding itself.
 */
package unnamed;

import android.widget.TextView;

/**
 * Holds a message row's text views and its accept and reject controls.
 */
class TeamInvitationViewHolder {
	
	final TeamInvitationAdapter owner;
	
	TextView nameText;
	
	TextView contentText;
	
	TextView timeText;
	
	TextView acceptText;
	
	TextView rejectText;

	TeamInvitationViewHolder(TeamInvitationAdapter owner){
		this.owner = owner;
	}
}
