/*
 * Routes a tap on a message list row to the screen's openChat with the tapped row's position; the
 * row view and row id are not used.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.veltelix.travel.ui.MessageMain_;

public class MessageMainItemClickListener implements AdapterView.OnItemClickListener {
    private final MessageMain_ messageMainUi;

    public MessageMainItemClickListener(MessageMain_ main) {
        messageMainUi = main;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        this.messageMainUi.openChat(position);
    }
}
