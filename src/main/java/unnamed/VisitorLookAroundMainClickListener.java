/*
 * Click handler that forwards every tap on its view to the visitor activity's openLogin, passing
 * no view data along.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.VisitorLookAroundMain_;

public class VisitorLookAroundMainClickListener implements View.OnClickListener {

    final VisitorLookAroundMain_ activity;

    public VisitorLookAroundMainClickListener(VisitorLookAroundMain_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openLogin();
    }

}
