/*
 * The BnbMain_ instance passed in as open is the only state; each click calls its openTodayPrice
 * and ignores the view.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.bnb.BnbMain_;

/**
 * Click handler that forwards to the activity's openTodayPrice; it keeps no state of its own.
 */
public class BnbMainTodayPriceClickListener implements android.view.View.OnClickListener {
    final BnbMain_ main;

    public BnbMainTodayPriceClickListener(BnbMain_ open) {
        this.main = open;
    }

    @Override
    public void onClick(View view) {
        main.openTodayPrice();
    }
}
