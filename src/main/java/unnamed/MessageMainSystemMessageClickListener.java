/*
 * Routes every click to the message screen's system-message action, whichever view fired it. It
 * keeps a strong reference to that screen for as long as a view holds the listener.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.MessageMain_;

/**
 * Click handler that opens the system message screen from the message main view.
 */
public class MessageMainSystemMessageClickListener implements View.OnClickListener {
    private final MessageMain_ messageMainUi;

    public MessageMainSystemMessageClickListener(MessageMain_ main) {
        messageMainUi = main;
    }

    @Override
    public void onClick(View view) {
        this.messageMainUi.openSystemMessage();
    }
}
