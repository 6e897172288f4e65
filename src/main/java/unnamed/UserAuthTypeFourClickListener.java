/*
 * Click handler that forwards every tap on its view to the user-auth activity's onTypeFourClick,
 * passing no view data along.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.auth.UserAuth_;

public class UserAuthTypeFourClickListener implements View.OnClickListener {

    final UserAuth_ activity;

    public UserAuthTypeFourClickListener(UserAuth_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onTypeFourClick();
    }
}
