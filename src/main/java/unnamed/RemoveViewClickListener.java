/*
 * Removes its city tag view from the publish screen's tag layout and subtracts the tag's width
 * from endIndex. Once no tags remain, both indices reset to 0 and the layout is hidden.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.route.PublishRoute;

public class RemoveViewClickListener implements View.OnClickListener {
    final PublishRoute route;
    private final View view;

    public RemoveViewClickListener(PublishRoute route_, View view_) {
        route = route_;
        view = view_;
    }

    @Override
    public void onClick(View view1) {
        route.cityTagLayout.removeView(view);
        route.endIndex = route.endIndex - view.getWidth();
        if (route.cityTagLayout.getChildCount() < 1) {
            route.endIndex = 0;
            route.startIndex = 0;
            route.cityTagLayout.setVisibility(View.GONE);
        }
    }
}
