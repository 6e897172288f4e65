/*
 * Only afterTextChanged does any work; the other two TextWatcher methods are left empty.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.veltelix.travel.ui.team.TeamSearch;

/**
 * Shows the search field's clear button (clearButton) while the field holds text, and hides it when empty.
 */
public class TeamSearchTextWatcher implements TextWatcher {
    final TeamSearch activity;

    public TeamSearchTextWatcher(TeamSearch activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (activity.clearButton != null) {
            // INVISIBLE rather than GONE keeps the button's space, so the field's layout does not
            // shift. Deleting the last character gives length 0 and hides the button.
            activity.clearButton.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
