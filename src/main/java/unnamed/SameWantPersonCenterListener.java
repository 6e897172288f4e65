/*
 * Passes every click on to onCenterClick of the SameWantPerson_ it holds.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.SameWantPerson_;

public class SameWantPersonCenterListener implements View.OnClickListener {
    /**
     * Fixed at construction, so a null here throws on the first click.
     */
    final SameWantPerson_ sameWantPerson;

    public SameWantPersonCenterListener(SameWantPerson_ sameWantPerson) {
        this.sameWantPerson = sameWantPerson;
    }

    @Override
    public void onClick(View view) {
        this.sameWantPerson.onCenterClick();
    }
}
