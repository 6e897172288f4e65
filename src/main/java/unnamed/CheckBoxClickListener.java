package unnamed;

import android.view.View;

/**
 * Toggles a contact's checked flag to match the checkbox after a tap.
 */
class CheckBoxClickListener implements View.OnClickListener {
	private final SelectableViewHolder holder;
	private final int position;

	final SelectableContactAdapter owner;

	CheckBoxClickListener(SelectableContactAdapter owner, int position, SelectableViewHolder holder) {
		this.owner = owner;
		this.position = position;
		this.holder = holder;
	}

	public void onClick(View view) {
		// The listener runs before the flag is updated, so it sees the contact's previous checked
		// value.
		owner.listener.onItemToggled((PhoneContact) owner.items.get(position));
		if (!holder.checkBox.isChecked()) {
			((PhoneContact) owner.items.get(position)).checked = false;
			holder.checkBox.setChecked(false);
		} else {
			((PhoneContact) owner.items.get(position)).checked = true;
			holder.checkBox.setChecked(true);
		}
	}
}
