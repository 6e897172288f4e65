/*
 * Holds the account and remove-label TextViews of one TeamUserAdapter row.
 */
package unnamed;

import android.widget.TextView;

class TeamUserViewHolder {
	
	final TeamUserAdapter owner;
	
	TextView accountText;
	
	TextView removeText;

	TeamUserViewHolder(TeamUserAdapter owner){
		this.owner = owner;
	}
}
