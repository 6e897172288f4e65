/*
 * Callback for the unread system-message count. The reply is parsed to a count, and the news icon
 * is made visible when the count is above zero. A count of zero or less leaves the icon as it was,
 * and the callback does not override failure handling.
 */
package unnamed;

import android.os.Message;
import android.view.View;

import com.veltelix.travel.ui.SystemMessage;

public class SystemMessageUnreadCallback extends ResponseCallback {

    final SystemMessage owner;

    public SystemMessageUnreadCallback(SystemMessage owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(String result) {
        int count = PhotoNoteJsonParser.parseCount(result);
        if (count > 0) {
            new Message().what = 2;
            owner.newsIcon.setVisibility(View.VISIBLE);
        }

    }
}
