/*
 * Delegates each click to the route screen's openSystemMessage. The target is final and set once,
 * and the view passed to onClick is not consulted.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.MessageRoute_;

/**
 * Click handler that opens the system message screen from the route screen.
 */
public class MessageRouteSystemMessageClickListener implements View.OnClickListener {
    private final MessageRoute_ messageRouteUi;

    public MessageRouteSystemMessageClickListener(MessageRoute_ route_) {
        messageRouteUi = route_;
    }

    @Override
    public void onClick(View view) {
        messageRouteUi.openSystemMessage();
    }
}
