/*
 * Confirm callback that reloads the book list on the owner each time the user confirms.
 */
package unnamed;

import com.veltelix.travel.ui.TravelBookMain;

public class TravelBookRefreshListener implements ActionCallback {

    final TravelBookMain owner;

    public TravelBookRefreshListener(TravelBookMain owner) {
        this.owner = owner;
    }

    @Override
    public void onConfirm() {
        owner.loadBooks();
    }
}
