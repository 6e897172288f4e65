/*
 * Pre-draw listener that starts the owner's animation drawable and returns true, so the pending
 * frame is still drawn.
 */
package unnamed;

import android.view.ViewTreeObserver;

import com.veltelix.travel.ui.StartAnimMain;

public class StartAnimPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    final StartAnimMain owner;

    public StartAnimPreDrawListener(StartAnimMain owner) {
        this.owner = owner;
    }

    @Override
    public boolean onPreDraw() {
        // Runs on every pre-draw pass for as long as the listener stays registered.
        owner.animDrawable.start();
        return true;
    }
}
