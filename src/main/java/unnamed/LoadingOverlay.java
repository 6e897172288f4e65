package unnamed;

import com.veltelix.travel.R;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.HashMap;
import java.util.Map;

/**
 * Shows a centered animated loading image per caller id; views are kept in a map keyed by that id.
 */
public class LoadingOverlay {
	/**
	 * Shared by all overlays; the pre-draw listener always starts the most recently created
	 * animation.
	 */
	static AnimationDrawable animation;
	private static ImageView overlayView;
	private static Map overlayViews = new HashMap();
	private static ViewTreeObserver.OnPreDrawListener preDrawListener = new LoadingOverlayPreDrawListener();

	/**
	 * An id of 0 is never hidden; the view is set to GONE, removed from its layout and dropped
	 * from the map.
	 */
	static public void hideOverlay(long timeId) {
		if (timeId != 0 && overlayViews.get(timeId) != null) {
			ImageView view = (ImageView) overlayViews.remove(timeId);
			view.setVisibility(View.GONE);
			if (view.getParent() instanceof ViewGroup) {
				((ViewGroup) view.getParent()).removeView(view);
			}
			if (overlayView == view) {
				overlayView = null;
			}
		}
	}

	static public void showOverlay(Context context, long timeId) {
		// Hides any earlier overlay with the same id before replacing its map entry.
		hideOverlay(timeId);
		ModalPromptView.hide();
		overlayView = new ImageView(context);
		overlayView.setBackgroundResource(R.anim.loading_frame_animation);
		animation = (AnimationDrawable) overlayView
				.getBackground();
		overlayView.getViewTreeObserver().addOnPreDrawListener(preDrawListener);

		// centered, wrap-content layout for the image view
		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		layoutParams.gravity = Gravity.CENTER;

		((Activity) context).addContentView(overlayView, layoutParams);

		// An id of 0 is not stored, since hideOverlay ignores it.
		if (timeId != 0) {
			overlayViews.put(timeId, overlayView);
		}
	}
}
