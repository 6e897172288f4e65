/*
 * ActionCallback whose confirmation calls onRefresh on the held SameWantPerson; it keeps no other
 * state.
 */
package unnamed;

import com.veltelix.travel.ui.SameWantPerson;

public class SameWantRefresh implements ActionCallback {
    final SameWantPerson sameWantPerson;

    public SameWantRefresh(SameWantPerson sameWantPerson) {
        this.sameWantPerson = sameWantPerson;
    }

    @Override
    public void onConfirm() {
        this.sameWantPerson.onRefresh();
    }
}
