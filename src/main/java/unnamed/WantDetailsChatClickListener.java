/*
 * Holds the WantDetails_ activity passed to the constructor and calls it on every click, without
 * looking at which view was clicked.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.WantDetails_;

/**
 * Click handler that only calls onChatClick().
 */
public class WantDetailsChatClickListener implements View.OnClickListener {

    final WantDetails_ activity;

    public WantDetailsChatClickListener(WantDetails_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onChatClick();
    }

}
