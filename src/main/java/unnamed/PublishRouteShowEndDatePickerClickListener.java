/*
 * Hands every click to the PublishRoute_ screen's showEndDatePicker. The clicked view is ignored,
 * so any view this is attached to opens that picker.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.route.PublishRoute_;

/**
 * Forwards the click to showEndDatePicker.
 */
public class PublishRouteShowEndDatePickerClickListener implements android.view.View.OnClickListener {
    final PublishRoute_ route;

    public PublishRouteShowEndDatePickerClickListener(PublishRoute_ route_) {
        route = route_;
    }

    @Override
    public void onClick(View view) {
    	route.showEndDatePicker();
    }
}
