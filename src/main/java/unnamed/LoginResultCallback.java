/*
 * Handles login in two stages. The HTTP reply arrives on this callback, and the same object is
 * then run on the BackgroundExecutor, where AccountApi.finishLogin works on the saved reply and
 * password.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import com.googlecode.androidannotations.api.BackgroundExecutor;

/**
 * Handles the login reply: the rest of the login (XMPP included) runs in the background and the
 * result code goes to the handler.
 */
public class LoginResultCallback extends ResponseCallback implements Runnable {

    final Context context;
    final String password;
    final Handler handler;
    private String response;

    public LoginResultCallback(Context context, String password, Handler handler) {
        this.context = context;
        this.password = password;
        this.handler = handler;
    }

    @Override
    public void onSuccess(String content) {
        // Stored before execute so that run can read the reply; run must not be called before
        // onSuccess.
        this.response = content;
        BackgroundExecutor.execute(this);
    }

    @Override
    public void onFailure(Throwable error, String content) {
        // A failed request reports code 3 without starting the background stage.
        handler.sendEmptyMessage(3);
    }

    @Override
    public void run() {
        handler.sendEmptyMessage(AccountApi.finishLogin(context, response, password));
    }
}
