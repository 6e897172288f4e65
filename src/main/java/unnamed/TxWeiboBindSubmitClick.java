/*
 * Keeps the TxWeiboBind_ screen passed to the constructor and calls it on each click; the clicked
 * view is never read.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.TxWeiboBind_;

/**
 * Click listener whose only action is the owner's onSubmitClick.
 */
public class TxWeiboBindSubmitClick implements View.OnClickListener {

    final TxWeiboBind_ owner;

    public TxWeiboBindSubmitClick(TxWeiboBind_ owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.onSubmitClick();
    }
}
