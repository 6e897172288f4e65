/*
 * Forwards each click to onListModeClick on the stored SameWantPerson_, ignoring the clicked view,
 * so any view may share it.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.SameWantPerson_;

public class SameWantPersonListModeListener implements View.OnClickListener {
    final SameWantPerson_ sameWantPerson;

    public SameWantPersonListModeListener(SameWantPerson_ sameWantPerson) {
        this.sameWantPerson = sameWantPerson;
    }

    @Override
    public void onClick(View view) {
        this.sameWantPerson.onListModeClick();
    }
}
