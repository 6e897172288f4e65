/*
 * Keeps the screen given at construction and turns every click into one call on it, whatever view
 * was clicked.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.SystemMessageList_;

/**
 * Click listener whose only action is the owner's onBackClick.
 */
public class SystemMessageListBackClick implements View.OnClickListener {

    final SystemMessageList_ owner;

    public SystemMessageListBackClick(SystemMessageList_ owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.onBackClick();
    }
}
