/*
 * Click handler that forwards every tap on its view to the list activity's onTypeFourClick,
 * passing no view data along.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.auth.AuthList_;

public class AuthListTypeFourClickListener implements View.OnClickListener {

    final AuthList_ activity;

    public AuthListTypeFourClickListener(AuthList_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onTypeFourClick();
    }

}
