/*
 * Routes a tap on a look-around list row to the activity's openPersonCard, passing the tapped
 * row's position; the row view and row id are not used.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.veltelix.travel.ui.LookAroundMain_;

public class LookAroundItemClickListener implements AdapterView.OnItemClickListener {
    private final LookAroundMain_ lookAroundActivity;

    public LookAroundItemClickListener(LookAroundMain_ activity) {
        lookAroundActivity = activity;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        this.lookAroundActivity.openPersonCard(position);
    }
}
