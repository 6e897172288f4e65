/*
 * Turns an ActionCallback confirmation into a refresh of the joined-person screen by calling its
 * onRefresh.
 */
package unnamed;

import com.veltelix.travel.ui.route.JoinedPerson;

public class JoinedPersonRefresher implements ActionCallback {

    final JoinedPerson person;

    public JoinedPersonRefresher(final JoinedPerson person) {
        this.person = person;
    }

    @Override
    public void onConfirm() {
        person.onRefresh();
    }
}
