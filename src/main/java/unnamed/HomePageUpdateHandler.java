/*
 * Forwards unread-count refreshes from anywhere in the app to whichever home page has attached
 * itself. The page is held in a static field, so it must call detach to release it.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.veltelix.travel.ui.HomePage;

/**
 * HomePage.updateHelper: lives on the main looper for the whole process and passes codes 1 (new
 * unread item) and 2 (messages seen) to the home page that is showing, if any.
 */
public class HomePageUpdateHandler extends Handler {

    private static HomePage page;

    public HomePageUpdateHandler() {
        super(Looper.getMainLooper());
    }

    public static void attach(HomePage homePage) {
        page = homePage;
    }

    public static void detach(HomePage homePage) {
        // Clearing only for the same instance keeps a newer page attached when an older one
        // detaches late.
        if (page == homePage) {
            page = null;
        }
    }

    @Override
    public void handleMessage(Message msg) {
        if ((msg.what == 1 || msg.what == 2) && page != null) {
            page.showUnreadCount();
        }
    }
}
