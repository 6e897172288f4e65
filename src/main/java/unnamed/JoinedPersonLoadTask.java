package unnamed;

import com.veltelix.travel.ui.route.JoinedPerson;

import org.json.JSONException;

/**
 * Loads details for the joined people and fills in the title, date and count, then settles the
 * list's refresh or load-more state.
 */
public class JoinedPersonLoadTask extends ResponseCallback {

    final JoinedPerson person;
    final long uid;

    public JoinedPersonLoadTask(final JoinedPerson person) {
        this.person = person;
        this.uid = ChatHelper.currentTimeMillisSuffix(person);
    }

    private void bindStats(){
        // Appending "" turns each field into text, so a null field shows as "null".
        person.titleView.setText(person.getPersonData().title + "");
        person.dateView.setText(person.getPersonData().date + "");
        person.countView.setText(person.getPersonData().count + "");
    }

    @Override
    public void load() {
        LoadingOverlay.showOverlay(person, uid);
    }

    @Override
    public void onResponse(final String response) {
        if (StringUtils.isNotEmpty(response)) {
            // The parser is created on first use and reused after that.
            if (person.getPersonModel() == null) {
                person.setPersonModel(new TravelJsonParser());
            }
            try {
                person.setPersonData(person.getPersonModel().parseJiebanDetail(response));
                person.setPersonList(person.getPersonData().data);
                bindStats();
            } catch (JSONException e) {
                // On a parse failure or an empty response the list is still refreshed, so it shows
                // what it already holds.
                person.refreshList();
                ErrorToast.showJsonError(person, e);
            }
        } else {
            person.refreshList();
            ErrorToast.showNoDataToast(person);
        }
        // Refresh and load-more are both completed even when parsing fails, so the list's
        // indicator never stays spinning.
        if (person.isRefreshing() && person.listView != null) {
            person.setRefreshing(false);
            person.listView.onRefreshComplete(false);
        } else if (person.listView != null) {
            person.listView.onLoadMoreComplete();
        }
    }

    @Override
    public void onError(Throwable e, String response) {
        person.refreshList();
    }

    @Override
    public void cancel() {
        LoadingOverlay.hideOverlay(uid);
    }
}
