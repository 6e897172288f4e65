/*
 * Click handler that forwards every tap on its view to the user-auth activity's onTypeThreeClick,
 * passing no view data along.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.auth.UserAuth_;

public class UserAuthTypeThreeClickListener implements View.OnClickListener {

    final UserAuth_ activity;

    public UserAuthTypeThreeClickListener(UserAuth_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onTypeThreeClick();
    }
}
