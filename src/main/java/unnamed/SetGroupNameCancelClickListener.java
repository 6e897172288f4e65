/*
 * Sends a tap on its view to SetGroupName_.onCancel and does nothing else.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.chat.SetGroupName_;

public class SetGroupNameCancelClickListener implements View.OnClickListener {

	final SetGroupName_ setGroupName;

	public SetGroupNameCancelClickListener(SetGroupName_ setGroupName) {
		super();
		this.setGroupName = setGroupName;
	}

	@Override
	public void onClick(View v) {
		setGroupName.onCancel();
	}

}
