/*
 * Touch listener that hides the SameWantPerson popup on any touch event. It returns false so the
 * event stays unconsumed and the touched view still handles it.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.veltelix.travel.ui.SameWantPerson;

public class SameWantTouchHider implements View.OnTouchListener {
    final SameWantPerson sameWantPerson;

    public SameWantTouchHider(SameWantPerson sameWantPerson) {
        this.sameWantPerson = sameWantPerson;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        SameWantPerson.getPopupView(this.sameWantPerson).setVisibility(View.GONE);
        return false;
    }
}
