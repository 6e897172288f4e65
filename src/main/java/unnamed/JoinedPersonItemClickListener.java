/*
 * Passes the tapped list position i to onPersonItemClick of the joined-person screen; the adapter
 * view, item view and row id l are ignored.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.veltelix.travel.ui.route.JoinedPerson_;

public class JoinedPersonItemClickListener
    implements AdapterView.OnItemClickListener
{
    final JoinedPerson_ person;

    public JoinedPersonItemClickListener(final JoinedPerson_ intentBuilder_) {
        person = intentBuilder_;
    }

    @Override
    public void onItemClick(final AdapterView view, final View view1, final int i, final long l) {
        person.onPersonItemClick(i);
    }
}
