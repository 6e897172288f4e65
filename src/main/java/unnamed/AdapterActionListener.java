/*
 * Handles the two taps on a friend row for ContactsMain. An avatar tap builds an Intent for the
 * person card and passes the user id under DBW_USERCARD_UID. A row tap looks the user up among the
 * adapter's rows to open a chat. Both act through the ContactsMain the listener was built with.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListAdapter;

import com.veltelix.travel.model.UserModel;
import com.veltelix.travel.ui.ContactsMain;
import com.veltelix.travel.ui.PersonInfoCard;

/**
 * Friend list row actions: the avatar opens the user's card, the row opens a chat with the user.
 */
public class AdapterActionListener implements UserActionListener {
    final ContactsMain contactsMain;

    public AdapterActionListener(ContactsMain contactsMain) {
        this.contactsMain = contactsMain;
    }

    @Override
    public void onAvatarClick(long userId) {
        Intent intent = new Intent(this.contactsMain, ChatHelper.findGeneratedClass(PersonInfoCard.class));
        Bundle bundle = new Bundle();
        bundle.putLong("DBW_USERCARD_UID", userId);
        intent.putExtras(bundle);
        this.contactsMain.openActivity(intent);
    }

    @Override
    public void onItemClick(long userId) {
        // Scans the adapter in order and opens the first UserModel with this id; non-user rows are
        // skipped, and an unknown id or a null adapter does nothing.
        ListAdapter rows = this.contactsMain.listView.getAdapter();
        for (int i = 0; rows != null && i < rows.getCount(); i++) {
            Object row = rows.getItem(i);
            if (row instanceof UserModel && ((UserModel) row).userID == userId) {
                ChatHelper.openChatRoom(this.contactsMain, (UserModel) row);
                return;
            }
        }
    }
}
