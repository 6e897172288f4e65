/*
 * Opens the person card screen for a clicked user. It builds an intent for the activity class that
 * ChatHelper resolves from PersonInfoCard, stores the user id as a long extra under a fixed key,
 * and starts it through the message screen's launchActivity.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.veltelix.travel.ui.MessageMain;
import com.veltelix.travel.ui.PersonInfoCard;

public class MessageUserCardOpener implements OnUserClickListener {
    private final MessageMain messageMain;

    public MessageUserCardOpener(MessageMain main) {
        messageMain = main;
    }

    @Override
    public void onUserClick(long uid) {
        final Intent intent = new Intent();
        intent.setClass(messageMain, ChatHelper.resolveActivityClass(PersonInfoCard.class));
        final Bundle bundle = new Bundle();
        bundle.putLong("DBW_USERCARD_UID", uid);
        intent.putExtras(bundle);
        messageMain.launchActivity(intent);
    }
}
