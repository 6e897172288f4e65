/*
 * Relays a click to the route screen's goBack, with the screen fixed at construction. A null
 * screen passed in fails only when a click arrives.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.MessageRoute_;

/**
 * Click handler that leaves the route screen through its back action.
 */
public class MessageRouteBackClickListener implements View.OnClickListener {
    private final MessageRoute_ messageRouteUi;

    public MessageRouteBackClickListener(MessageRoute_ route_) {
        messageRouteUi = route_;
    }

    @Override
    public void onClick(View view) {
        messageRouteUi.goBack();
    }
}
