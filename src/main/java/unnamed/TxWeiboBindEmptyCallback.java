/*
 * Response callback whose success and failure handlers are both empty, so any reply or error from
 * its request is ignored.
 */
package unnamed;

import com.veltelix.travel.ui.TxWeiboBind;

public class TxWeiboBindEmptyCallback extends ResponseCallback {

	final TxWeiboBind owner;

	public TxWeiboBindEmptyCallback(TxWeiboBind dis) {
		owner = dis;
	}

	@Override
	public void onSuccess(String result) {
    }

	@Override
	public void onFailure(Throwable error, String content) {
    }
}
