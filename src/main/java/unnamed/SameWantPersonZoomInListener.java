/*
 * Forwards each click to onZoomInClick on the SameWantPerson_ from the constructor, so each click
 * triggers exactly one call.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.SameWantPerson_;

public class SameWantPersonZoomInListener implements View.OnClickListener {
    final SameWantPerson_ sameWantPerson;

    public SameWantPersonZoomInListener(SameWantPerson_ sameWantPerson) {
        this.sameWantPerson = sameWantPerson;
    }

    @Override
    public void onClick(View view) {
        this.sameWantPerson.onZoomInClick();
    }
}
