/*
 * Handler that dispatches messages carrying an AsyncTaskHolder in obj. Code 1 passes the task and
 * its first parameter to ModernAsyncTask.a, code 2 passes the whole parameter array to the task's
 * a, and other codes are ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ModernAsyncTask;

public class MessageHandler extends Handler {
    private MessageHandler() {
    }

    public MessageHandler(AsyncTaskAccessor accessor) {
        this();
    }

    @Override
    public void handleMessage(Message message) {
        // The cast runs before the switch, so obj must be an AsyncTaskHolder even for ignored
        // codes.
        AsyncTaskHolder taskHolder = (AsyncTaskHolder) message.obj;
        switch (message.what) {
            case 1:
                ModernAsyncTask.a(taskHolder.task, taskHolder.params[0]);
                return;
            case 2:
                taskHolder.task.a(taskHolder.params);
                return;
            default:
                return;
        }
    }
}
