/*
 * Routes a tap on a row of the route message list to the screen's openJoinedPerson with that row's
 * position; the row view and row id are not used.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.veltelix.travel.ui.MessageRoute_;

public class MessageRouteItemClickListener implements AdapterView.OnItemClickListener {
    private final MessageRoute_ messageRouteUi;

    public MessageRouteItemClickListener(MessageRoute_ route_) {
        messageRouteUi = route_;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        this.messageRouteUi.openJoinedPerson(position);
    }
}
