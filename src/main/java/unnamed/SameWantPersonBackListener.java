/*
 * Forwards each click to onBackClick on the SameWantPerson_ given to the constructor, whatever
 * view the click came from.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.SameWantPerson_;

public class SameWantPersonBackListener implements View.OnClickListener {
    final SameWantPerson_ sameWantPerson;

    public SameWantPersonBackListener(SameWantPerson_ sameWantPerson) {
        this.sameWantPerson = sameWantPerson;
    }

    @Override
    public void onClick(View view) {
        this.sameWantPerson.onBackClick();
    }
}
