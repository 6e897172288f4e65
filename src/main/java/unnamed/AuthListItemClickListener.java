/*
 * List item handler that opens a user card for the tapped row.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.veltelix.travel.ui.auth.AuthList_;

public class AuthListItemClickListener implements AdapterView.OnItemClickListener {

    final AuthList_ activity;

    public AuthListItemClickListener(AuthList_ activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int i, long l) {
        // The row position i is passed on, not the row id l.
        activity.openUserCard(i);
    }

}
