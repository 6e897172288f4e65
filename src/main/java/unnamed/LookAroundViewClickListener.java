/*
 * Sends every click on the view it is attached to to the held activity's openTravelMain, whichever
 * view was clicked.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.LookAroundMain_;

public class LookAroundViewClickListener implements View.OnClickListener {
    private final LookAroundMain_ lookAroundActivity;

    public LookAroundViewClickListener(LookAroundMain_ activity) {
        lookAroundActivity = activity;
    }

    @Override
    public void onClick(View view) {
        this.lookAroundActivity.openTravelMain();
    }
}
