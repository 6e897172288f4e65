/*
 * Holds the single name TextView of a row inflated by WantNameAdapter.
 */
package unnamed;

import android.widget.TextView;

class WantNameViewHolder {
	
	final WantNameAdapter owner;
	
	TextView nameText;
	
	WantNameViewHolder(WantNameAdapter owner){
		this.owner = owner;
	}
}
