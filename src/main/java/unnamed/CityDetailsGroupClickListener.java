/*
 * Toggles a city group on click: an expanded group collapses, and a collapsed one has its children
 * loaded instead of being opened at once.
 */
package unnamed;

import android.view.View;
import android.widget.ExpandableListView;

import com.veltelix.travel.ui.route.CityDetails;

public class CityDetailsGroupClickListener implements ExpandableListView.OnGroupClickListener {

    final CityDetails details;

    public CityDetailsGroupClickListener(final CityDetails details) {
        this.details = details;
    }

    @Override
    public boolean onGroupClick(final ExpandableListView parent, final View clickedView, final int groupPosition, final long id) {
        details.savedPosition = groupPosition;
        if (details.groupList.isGroupExpanded(groupPosition)) {
            details.groupList.collapseGroup(groupPosition);
        } else {
            CityDetails.loadChildrenOf(details, groupPosition);
        }
        // Returning true marks the click as handled, so ExpandableListView does not also run its
        // own expand or collapse.
        return true;
    }
}
