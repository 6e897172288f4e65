/*
 * Calls openMessages on the route screen for every click, whichever view it came from, so the same
 * instance may be attached to several views.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.MessageRoute_;

/**
 * Click handler that switches from the route screen back to the messages screen.
 */
public class MessageRouteMessagesClickListener implements View.OnClickListener {
    private final MessageRoute_ messageRouteUi;

    public MessageRouteMessagesClickListener(MessageRoute_ route_) {
        messageRouteUi = route_;
    }

    @Override
    public void onClick(View view) {
        messageRouteUi.openMessages();
    }
}
