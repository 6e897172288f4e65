/*
 * Click handler that forwards every tap on its view to the user-auth activity's onTypeOneClick,
 * passing no view data along.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.auth.UserAuth_;

public class UserAuthTypeOneClickListener implements View.OnClickListener {

    final UserAuth_ activity;

    public UserAuthTypeOneClickListener(UserAuth_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onTypeOneClick();
    }
}
