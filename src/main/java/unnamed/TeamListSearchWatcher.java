/*
 * Text watcher for the team list's search field; only afterTextChanged acts, switching a button's
 * visibility by the new text length.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.veltelix.travel.ui.team.TeamList;

/**
 * Shows the search field's clear button (createButton) while the field holds text, and hides it when empty.
 */
public class TeamListSearchWatcher implements TextWatcher {
    final TeamList activity;

    public TeamListSearchWatcher(TeamList activity) {
        this.activity = activity;
    }

    /**
     * Left empty because TextWatcher requires this callback; it has no work to do.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // While createButton is still unset, edits are ignored instead of throwing.
        if (activity.createButton != null) {
            // INVISIBLE keeps the button's space, so the layout does not shift as it appears.
            activity.createButton.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
