/*
 * Runnable that calls SetGroupName_.invokeSuperAdjustWindowSize on the held screen. A
 * RuntimeException is logged under tag SetGroupName_ instead of propagating to whatever runs the
 * task.
 */
package unnamed;

import android.util.Log;

import com.veltelix.travel.ui.chat.SetGroupName_;

public class SetGroupNameLoadTask implements Runnable {

	final SetGroupName_ setGroupName;

	public SetGroupNameLoadTask(SetGroupName_ setGroupName) {
		super();
		this.setGroupName = setGroupName;
	}

	@Override
	public void run() {
		try {
			SetGroupName_.invokeSuperAdjustWindowSize(setGroupName);
		} catch (RuntimeException e) {
			Log.e("SetGroupName_",
					"A runtime exception was thrown while executing code in a runnable",
					e);
		}
	}

}
