/*
 * Checkbox click handler for one user row: it reports the state after the tap with the user's id,
 * then stores that state in the user's isCheck.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.model.UserModel;

class CheckableClickListener implements View.OnClickListener {
	private final CheckableViewHolder holder;
	private final int position;

	final CheckableUserAdapter owner;

	CheckableClickListener(CheckableUserAdapter owner, CheckableViewHolder holder, int position) {
		this.owner = owner;
		this.holder = holder;
		this.position = position;
	}

	public void onClick(View view) {
		// CheckBox toggles itself before onClick runs, so isChecked() already gives the new state.
		owner.listener.onCheckChanged(holder.checkBox.isChecked(),
				((UserModel) owner.users.get(position)).userID);
		if (!holder.checkBox.isChecked()) {
			((UserModel) owner.users.get(position)).isCheck = false;
			holder.checkBox.setChecked(false);
		} else {
			((UserModel) owner.users.get(position)).isCheck = true;
			holder.checkBox.setChecked(true);
		}
	}
}
