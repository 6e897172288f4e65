/*
 * Parses the removal reply into a success flag and a message. Any non-empty message is toasted
 * whatever the outcome, and the friend list is refreshed only on success.
 */
package unnamed;

import android.widget.Toast;

import com.veltelix.travel.ui.ContactsMain;

import org.json.JSONException;

/**
 * Reply of a friend removal (del_friend): shows the server's message and reloads the list when
 * it succeeded.
 */
public class FriendsCallback extends ResponseCallback {
    final ContactsMain contactsMain;

    public FriendsCallback(ContactsMain contactsMain) {
        this.contactsMain = contactsMain;
    }

    @Override
    public void onSuccess(String response) {
        try {
            ApiResult result = LocationParser.parseSimpleResult(response);
            if (StringUtils.isNotEmpty(result.message)) {
                Toast.makeText(this.contactsMain, result.message, Toast.LENGTH_SHORT).show();
            }
            if (result.success) {
                this.contactsMain.onRefresh();
            }
        } catch (JSONException e) {
            // A reply that cannot be parsed neither refreshes the list nor shows a server message.
            ErrorToast.showJsonError(this.contactsMain, e);
        }
    }
}
