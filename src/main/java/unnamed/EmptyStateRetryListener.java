/*
 * ActionCallback whose only action, onConfirm, runs onRefresh on the ContactsMain it was built
 * with; it keeps no other state.
 */
package unnamed;

import com.veltelix.travel.ui.ContactsMain;

/**
 * Connects the empty-list prompt's confirm button to the friend list's onRefresh.
 */
public class EmptyStateRetryListener implements ActionCallback {
    final ContactsMain contactsMain;

    public EmptyStateRetryListener(ContactsMain contactsMain) {
        this.contactsMain = contactsMain;
    }

    @Override
    public void onConfirm() {
        this.contactsMain.onRefresh();
    }
}
