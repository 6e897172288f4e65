package unnamed;

import android.view.View;

import com.veltelix.travel.ui.SystemMessageList_;

/**
 * Click listener whose only action is the owner's onBackClick.
 */
public class SystemMessageListClick implements View.OnClickListener {

    final SystemMessageList_ owner;

    public SystemMessageListClick(SystemMessageList_ owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.onBackClick();
    }
}
