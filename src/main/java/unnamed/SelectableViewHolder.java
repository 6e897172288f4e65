/*
 * Holds one contact row's checkbox and name, count and status texts, filled by its owning adapter.
 */
package unnamed;

import android.widget.CheckBox;
import android.widget.TextView;

class SelectableViewHolder {
	CheckBox checkBox;
	TextView countView;
	TextView nameView;
	TextView statusView;

	final SelectableContactAdapter owner;

	SelectableViewHolder(SelectableContactAdapter selectedListAdapter) {
		owner = selectedListAdapter;
	}
}
