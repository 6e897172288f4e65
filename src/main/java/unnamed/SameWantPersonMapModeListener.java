/*
 * Calls onMapModeClick on the held SameWantPerson_ for every click, regardless of the view passed
 * to onClick, and keeps no other state.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.SameWantPerson_;

public class SameWantPersonMapModeListener implements View.OnClickListener {
    final SameWantPerson_ sameWantPerson;

    public SameWantPersonMapModeListener(SameWantPerson_ sameWantPerson) {
        this.sameWantPerson = sameWantPerson;
    }

    @Override
    public void onClick(View view) {
        this.sameWantPerson.onMapModeClick();
    }
}
