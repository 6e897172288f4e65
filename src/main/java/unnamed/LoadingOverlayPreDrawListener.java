/*
 * Restarts the shared overlay animation before each draw; true lets drawing continue.
 */
package unnamed;

import android.view.ViewTreeObserver;

class LoadingOverlayPreDrawListener implements
		ViewTreeObserver.OnPreDrawListener {
	@Override
	public boolean onPreDraw() {
		LoadingOverlay.animation.start();
		return true;
	}
}
