/*
 * Forwards list item clicks to the onItemClick method of SameWantPerson_, passing only the row
 * position; the clicked view and the row id are dropped.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.veltelix.travel.ui.SameWantPerson_;

public class SameWantPersonItemClick implements AdapterView.OnItemClickListener {
    final SameWantPerson_ sameWantPerson;

    public SameWantPersonItemClick(SameWantPerson_ sameWantPerson) {
        this.sameWantPerson = sameWantPerson;
    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int position, long id) {
        this.sameWantPerson.onItemClick(position);
    }
}
