/*
 * Callback for a Weibo account lookup: the reply is parsed into an account that fills the bind
 * form, while failures pass unchanged to the base class handling.
 */
package unnamed;

import com.veltelix.travel.ui.TxWeiboBind;

public class TxWeiboBindCallback extends ResponseCallback {

    final TxWeiboBind owner;

    public TxWeiboBindCallback(TxWeiboBind owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(String result) {
    	WeiboAccount acct = ShareMessageBuilder.parseUserInfo(result);
        TxWeiboBind.populateFormOf(owner, acct);
    }

    @Override
    public void onFailure(Throwable error, String content) {
        super.onFailure(error, content);
    }
}
