/*
 * Holds only the captured LoginAppMain_; every click calls its onTxWeiboLoginClick directly, so
 * repeated taps each trigger it once more.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.LoginAppMain_;

/**
 * Forwards a click to onTxWeiboLoginClick, which starts the Tencent Weibo sign-in.
 */
public class LoginAppMainTxWeiboClickListener implements View.OnClickListener {

    final LoginAppMain_ activity;

    public LoginAppMainTxWeiboClickListener(LoginAppMain_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onTxWeiboLoginClick();
    }
}
