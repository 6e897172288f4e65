/*
 * Runnable that calls MessageMain_.invokeSuperShowTitle on the held screen, catching any
 * RuntimeException and logging it under the MessageMain_ tag so it does not escape run.
 */
package unnamed;

import android.util.Log;

import com.veltelix.travel.ui.MessageMain_;

public class MessageMainRunnable implements Runnable {
    private final MessageMain_ messageMainUi;

    public MessageMainRunnable(MessageMain_ main) {
        messageMainUi = main;
    }

    @Override
    public void run() {
        try {
            MessageMain_.invokeSuperShowTitle(messageMainUi);
        } catch (RuntimeException e) {
            Log.e("MessageMain_", "A runtime exception was thrown while executing code in a runnable", e);
        }
    }
}
