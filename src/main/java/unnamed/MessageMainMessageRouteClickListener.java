/*
 * Turns any click on the view it is attached to into the message screen's route action. The view
 * argument is never read, so one instance can serve several views.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.MessageMain_;

/**
 * Click handler that opens the route message screen from the message main view.
 */
public class MessageMainMessageRouteClickListener implements View.OnClickListener {
    private final MessageMain_ messageMainUi;

    public MessageMainMessageRouteClickListener(MessageMain_ main) {
        messageMainUi = main;
    }

    @Override
    public void onClick(View view) {
        this.messageMainUi.openMessageRoute();
    }
}
