/*
 * Holds the name, id and join button views of one row inflated by GroupJoinAdapter.
 */
package unnamed;

import android.widget.Button;
import android.widget.TextView;

class GroupJoinViewHolder {
	
	final GroupJoinAdapter owner;
	
	TextView nameText;
	
	TextView idText;
	
	Button joinButton;

	GroupJoinViewHolder(GroupJoinAdapter owner){
		this.owner = owner;
	}
}
