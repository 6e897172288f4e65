/*
 * Click listener for the BnbMain_ screen; the constructor parameter named open is stored as main
 * and receives every click.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.bnb.BnbMain_;

/**
 * Click handler that forwards to the activity's openJudge; it keeps no state of its own.
 */
public class BnbMainJudgeClickListener implements android.view.View.OnClickListener {
    final BnbMain_ main;

    public BnbMainJudgeClickListener(BnbMain_ open) {
        this.main = open;
    }

    @Override
    public void onClick(View view) {
        main.openJudge();
    }
}
