/*
 * Forwards each click to onLocateRefresh on the SameWantPerson_ passed in, adding no checks and
 * ignoring which view fired.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.SameWantPerson_;

public class SameWantPersonLocateRefreshListener implements View.OnClickListener {
    final SameWantPerson_ sameWantPerson;

    public SameWantPersonLocateRefreshListener(SameWantPerson_ sameWantPerson) {
        this.sameWantPerson = sameWantPerson;
    }

    @Override
    public void onClick(View view) {
        this.sameWantPerson.onLocateRefresh();
    }
}
