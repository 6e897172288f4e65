/*
 * Holds the name, id and button views of a row inflated by GroupAdapter.
 */
package unnamed;

import android.widget.Button;
import android.widget.TextView;

class GroupViewHolder {
	
	final GroupAdapter owner;
	
	TextView nameText;
	
	TextView idText;
	
	Button joinButton;

	GroupViewHolder(GroupAdapter owner){
		this.owner = owner;
	}
}
