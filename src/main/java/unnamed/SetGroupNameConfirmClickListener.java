/*
 * Holds the SetGroupName_ given at construction and, on any click, calls onConfirm on it; the view
 * argument is not consulted.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.chat.SetGroupName_;

/**
 * Bound to the back control, yet it calls onConfirm on the screen.
 */
public class SetGroupNameConfirmClickListener implements View.OnClickListener {

	final SetGroupName_ setGroupName;

	public SetGroupNameConfirmClickListener(SetGroupName_ setGroupName) {
		super();
		this.setGroupName = setGroupName;
	}

	@Override
	public void onClick(View v) {
		setGroupName.onConfirm();
	}

}
