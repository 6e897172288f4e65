/*
 * Handles a tapped want on the SameWantPerson map by showing its popup, then replacing the popup's
 * click listener with one bound to that want, so a click opens the most recently tapped want's
 * user.
 */
package unnamed;

import com.veltelix.travel.model.WantModel;
import com.veltelix.travel.ui.SameWantPerson;

public class SameWantModelCallback implements WantTapListener {
    final SameWantPerson sameWantPerson;

    public SameWantModelCallback(SameWantPerson sameWantPerson) {
        this.sameWantPerson = sameWantPerson;
    }

    @Override
    public void onWantTapped(WantModel want) {
        SameWantPerson.showPopupFor(this.sameWantPerson, want);
        SameWantPerson.getPopupView(this.sameWantPerson).setOnClickListener(new SameWantCardClick(this, want));
    }
}
