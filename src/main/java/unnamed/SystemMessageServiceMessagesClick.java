/*
 * Keeps the screen given at construction and turns every click into one call on it, no matter
 * which view was clicked.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.SystemMessage_;

/**
 * Click listener whose only action is the owner's openServiceMessages.
 */
public class SystemMessageServiceMessagesClick implements View.OnClickListener {

    final SystemMessage_ owner;

    public SystemMessageServiceMessagesClick(SystemMessage_ owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.openServiceMessages();
    }
}
