/*
 * Holds the details activity for a response callback and overrides none of ResponseCallback's
 * handlers.
 */
package unnamed;

import com.veltelix.travel.ui.WantDetails;

public class WantDetailsBaseCallback extends ResponseCallback {

	final WantDetails activity;

	public WantDetailsBaseCallback(WantDetails context) {
		super();
		this.activity = context;
	}

}
