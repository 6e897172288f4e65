/*
 * Holds the account and distance TextViews of one TeamMemberAdapter row, stored as its tag.
 */
package unnamed;

import android.widget.TextView;

class TeamMemberViewHolder {
	
	final TeamMemberAdapter owner;
	
	TextView accountText;
	
	TextView distanceText;

	TeamMemberViewHolder(TeamMemberAdapter owner){
		this.owner = owner;
	}
}
