/*
 * Turns a long press on a message row into a request to the screen to confirm deleting the chat at
 * that position.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.veltelix.travel.ui.MessageMain_;

public class MessageMainItemLongClickListener implements AdapterView.OnItemLongClickListener {
    private final MessageMain_ messageMainUi;

    public MessageMainItemLongClickListener(MessageMain_ main) {
        messageMainUi = main;
    }

    @Override
    public boolean onItemLongClick(AdapterView parent, View view, int position, long id) {
        messageMainUi.confirmDelete(position);
        // Returning true consumes the long press, so no ordinary item click is also delivered for
        // it.
        return true;
    }
}
