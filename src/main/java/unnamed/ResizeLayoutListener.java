/*
 * After a tag view is laid out, adds its width to the current row width. When that reaches the tag
 * layout's width, it starts a new row. It then sets the layout height to the row count times the
 * tag's height.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.route.PublishRoute;

public class ResizeLayoutListener implements android.view.ViewTreeObserver.OnGlobalLayoutListener {
    final PublishRoute route;
    private final View view;

    public ResizeLayoutListener(PublishRoute route_, View view_) {
        route = route_;
        view = view_;
    }

    @Override
    public void onGlobalLayout() {
        route.endIndex = route.endIndex + view.getWidth();
        // For example, 300 + 120 px in a 400 px layout gives 420 / 400 = 1, so endIndex restarts
        // at 120 and startIndex moves to row two.
        if (route.endIndex / route.cityTagLayout.getMeasuredWidth() > 0) {
            route.endIndex = view.getWidth();
            route.startIndex = route.startIndex + 1;
        }
        android.widget.LinearLayout.LayoutParams linearlayoutparams = new android.widget.LinearLayout.LayoutParams(-1, (route.startIndex + 1) * view.getHeight());
        route.cityTagLayout.setLayoutParams(linearlayoutparams);
        // The listener is removed after its first call so that each tag's width is counted only
        // once.
        view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
    }
}
