/*
 * Loads person details for the joined-person screen, shows their photos and three counts, then
 * ends the list's pull state. load shows an overlay under the request id taken at construction and
 * cancel hides it; onResponse and onError leave it. The parser is created on the screen only when
 * none exists, then reused by later responses.
 */
package unnamed;

import com.veltelix.travel.ui.route.JoinedPerson;

import org.json.JSONException;

public class JoinedPersonLoadTask extends ResponseCallback {

    final JoinedPerson person;
    final long uid;

    public JoinedPersonLoadTask(final JoinedPerson person) {
        this.person = person;
        this.uid = ChatHelper.nextRequestId(person);
    }

    private void bindStats(){
        // Each count becomes decimal text by concatenation with an empty string, so a joinedCount
        // of 3 shows as "3".
        person.titleView.setText(JoinedPerson.getPersonData(person).joinedCount + "");
        person.dateView.setText(JoinedPerson.getPersonData(person).maleCount + "");
        person.countView.setText(JoinedPerson.getPersonData(person).femaleCount + "");
    }

    @Override
    public void load() {
        LoadingOverlay.showOverlay(person, uid);
    }

    @Override
    public void onResponse(final String response) {
        if (StringUtils.isNotEmpty(response)) {
            if (JoinedPerson.getPersonModel(person) == null) {
                JoinedPerson.setPersonModel(person, new TravelJsonParser());
            }
            try {
                JoinedPerson.setPersonData(person, JoinedPerson.getPersonModel(person).parseJiebanDetail(response));
                JoinedPerson.callShowPersons(person, JoinedPerson.getPersonData(person).photos);
                bindStats();
            } catch (JSONException e) {
                // On a parse failure the list is refreshed and a JSON error toast is shown; the
                // earlier person data stays in place.
                JoinedPerson.callRefreshList(person);
                ErrorToast.showJsonError(person, e);
            }
        } else {
            JoinedPerson.callRefreshList(person);
            ErrorToast.showNoDataToast(person);
        }
        // A pending refresh is ended with onRefreshComplete(false) and its flag cleared;
        // otherwise, with a list view present, plain onRefreshComplete runs.
        if (JoinedPerson.isRefreshing(person) && person.listView != null) {
            JoinedPerson.setRefreshing(person, false);
            person.listView.onRefreshComplete(false);
        } else if (person.listView != null) {
            person.listView.onRefreshComplete();
        }
    }

    @Override
    public void onError(Throwable e, String response) {
        JoinedPerson.callRefreshList(person);
        if (JoinedPerson.isRefreshing(person) && person.listView != null) {
            JoinedPerson.setRefreshing(person, false);
            person.listView.onRefreshComplete(false);
        } else if (person.listView != null) {
            // Unlike onResponse, a failure with no refresh pending ends load-more rather than the
            // refresh header.
            person.listView.onLoadMoreComplete();
        }
    }

    @Override
    public void cancel() {
        LoadingOverlay.hideOverlay(uid);
    }
}
