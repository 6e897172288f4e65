/*
 * ActionCallback whose onConfirm calls LookAroundMain.onRefresh on the captured screen, so
 * confirming the prompt reloads the list.
 */
package unnamed;

import com.veltelix.travel.ui.LookAroundMain;

/**
 * Connects the empty-list prompt's confirm button to the look-around screen's onRefresh.
 */
public class LookAroundRefreshTrigger implements ActionCallback {
    final LookAroundMain lookAroundMain;

    public LookAroundRefreshTrigger(LookAroundMain lookAroundMain) {
        this.lookAroundMain = lookAroundMain;
    }

    @Override
    public void onConfirm() {
        this.lookAroundMain.onRefresh();
    }
}
