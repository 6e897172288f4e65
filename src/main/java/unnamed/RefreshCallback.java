/*
 * Implements ActionCallback by calling the held PersonalNote's onRefresh each time onConfirm runs,
 * and does nothing else on confirm.
 */
package unnamed;

import com.veltelix.travel.ui.photo.PersonalNote;

/**
 * Retry prompt of the user's note list: reloads page 1.
 */
public class RefreshCallback implements ActionCallback {

    final PersonalNote personalNote;

    public RefreshCallback(PersonalNote personalNote) {
        this.personalNote = personalNote;
    }

    @Override
    public void onConfirm() {
        personalNote.onRefresh();
    }
}
