/*
 * Item-click listener that passes only the tapped row's position to the book screen; the parent,
 * view and id arguments are ignored.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.veltelix.travel.ui.TravelBookMain_;

public class TravelBookItemClick implements AdapterView.OnItemClickListener {

    final TravelBookMain_ owner;

    public TravelBookItemClick(TravelBookMain_ owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
    		long id) {
        owner.onBookItemClick(position);
    }
}
