package unnamed;

import com.veltelix.travel.ui.photo.PersonalNote;

/**
 * Retry prompt of the user's note list: reloads page 1.
 */
public class RefreshCallback implements ActionCallback {

    final PersonalNote note;

    public RefreshCallback(PersonalNote note) {
        this.note = note;
    }

    @Override
    public void onConfirm() {
        note.onRefresh();
    }
}
