/*
 * Routes the start screen to its next page once the login work reports an outcome in msg.what.
 * Code 1 goes to the main travel activity. Codes 2 to 5 go to the login page's generated class
 * with a fixed message. Any other code uses the current user's backInfo as the message when it is
 * present, and otherwise a generic retry message.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.veltelix.travel.ui.LoginAppMain;
import com.veltelix.travel.ui.StartAnimMain;
import com.veltelix.travel.ui.TravelMainActivity;

import java.lang.ref.WeakReference;

public class StartAnimHandler extends Handler {

    /**
     * Held weakly so a queued message does not keep the start activity alive; once the activity is
     * gone, handleMessage returns without navigating.
     */
    WeakReference activityRef;

    public StartAnimHandler(final StartAnimMain activity) {
        activityRef = new WeakReference(activity);
    }

    @Override
    public void handleMessage(final Message msg) {
        StartAnimMain main = (StartAnimMain) activityRef.get();
        if (main == null) {
            return;
        }
        switch (msg.what) {
            case 1:
                StartAnimMain.navigateFrom(main, "登陆成功", TravelMainActivity.class);
                return;
            case 2:
                StartAnimMain.navigateFrom(main, "用户登陆信息为空", ChatHelper.findGeneratedClass(LoginAppMain.class));
                return;
            case 3:
                StartAnimMain.navigateFrom(main, "网络错误", ChatHelper.findGeneratedClass(LoginAppMain.class));
                return;
            case 4:
                StartAnimMain.navigateFrom(main, "XMPP服务器错误", ChatHelper.findGeneratedClass(LoginAppMain.class));
                return;
            case 5:
                StartAnimMain.navigateFrom(main, "系统错误", ChatHelper.findGeneratedClass(LoginAppMain.class));
                return;
        }
        // Reached only for codes outside 1 to 5, such as 0 or 6; a null user or an empty backInfo
        // falls through to the generic message.
        if (AppConfig.currentUser != null && StringUtils.isNotEmpty(AppConfig.currentUser.backInfo)) {
            StartAnimMain.navigateFrom(main, AppConfig.currentUser.backInfo, ChatHelper.findGeneratedClass(LoginAppMain.class));
            return;
        }
        StartAnimMain.navigateFrom(main, "未知错误，请重新登录", ChatHelper.findGeneratedClass(LoginAppMain.class));
    }
}
