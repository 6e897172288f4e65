/*
 * Passes each click straight to the message screen's travel-main action. Its only state is the
 * final screen reference set in the constructor, so the target never changes.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.MessageMain_;

/**
 * Click handler that opens the travel main screen from the message main view.
 */
public class MessageMainTravelMainClickListener implements View.OnClickListener {
    private final MessageMain_ messageMainUi;

    public MessageMainTravelMainClickListener(MessageMain_ main) {
        messageMainUi = main;
    }

    @Override
    public void onClick(View view) {
        this.messageMainUi.openTravelMain();
    }
}
