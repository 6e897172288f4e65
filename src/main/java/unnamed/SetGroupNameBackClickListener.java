/*
 * Sends a tap on its view to SetGroupName_.onBackClick and does nothing else.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.chat.SetGroupName_;

public class SetGroupNameBackClickListener implements View.OnClickListener {

	final SetGroupName_ setGroupName;

	public SetGroupNameBackClickListener(SetGroupName_ setGroupName) {
		super();
		this.setGroupName = setGroupName;
	}

	@Override
	public void onClick(View v) {
		setGroupName.onBackClick();
	}

}
