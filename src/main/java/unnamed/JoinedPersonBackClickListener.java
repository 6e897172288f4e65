/*
 * Forwards a click on its view to onBackClick of the joined-person screen passed to the
 * constructor.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.route.JoinedPerson_;

public class JoinedPersonBackClickListener implements View.OnClickListener {

    final JoinedPerson_ person;

    public JoinedPersonBackClickListener(final JoinedPerson_ intentBuilder_) {
        person = intentBuilder_;
    }

    @Override
    public void onClick(final View view) {
        person.onBackClick();
    }
}
