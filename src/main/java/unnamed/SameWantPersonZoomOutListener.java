/*
 * Forwards every click, from any view, to onZoomOutClick on the SameWantPerson_ it was constructed
 * with, holding nothing else.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.SameWantPerson_;

public class SameWantPersonZoomOutListener implements View.OnClickListener {
    final SameWantPerson_ sameWantPerson;

    public SameWantPersonZoomOutListener(SameWantPerson_ sameWantPerson) {
        this.sameWantPerson = sameWantPerson;
    }

    @Override
    public void onClick(View view) {
        this.sameWantPerson.onZoomOutClick();
    }
}
