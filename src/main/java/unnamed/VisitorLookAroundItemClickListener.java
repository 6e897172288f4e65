/*
 * List item handler that hands the tapped row to the visitor screen's want-item handler.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.veltelix.travel.ui.VisitorLookAroundMain_;

public class VisitorLookAroundItemClickListener implements AdapterView.OnItemClickListener {

    final VisitorLookAroundMain_ activity;

    public VisitorLookAroundItemClickListener(VisitorLookAroundMain_ activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int i, long l) {
        // The row position i is passed on, not the row id l, so it indexes the activity's list.
        activity.onWantItemClick(i);
    }

}
