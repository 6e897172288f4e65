/*
 * Keeps the TxWeiboOld_ screen passed to the constructor and calls it on each click; the clicked
 * view is never read.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.TxWeiboOld_;

/**
 * Click listener whose only action is the owner's onLoginClick.
 */
public class TxWeiboOldLoginClick implements View.OnClickListener {

    final TxWeiboOld_ owner;

    public TxWeiboOldLoginClick(TxWeiboOld_ dis) {
        owner = dis;
    }

    @Override
    public void onClick(View v) {
        owner.onLoginClick();
    }
}
