/*
 * Opens the person card for a tapped user. It builds an intent targeting the class that
 * ChatHelper.findGeneratedClass returns for PersonInfoCard and starts it through the feed screen's
 * openActivity.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.veltelix.travel.ui.PersonInfoCard;
import com.veltelix.travel.ui.photo.PhotoNoteList;

/**
 * A tapped author avatar in the feed opens that user's card.
 */
public class PhotoNoteListAdapterCallback implements OnUserClickListener2 {

    final PhotoNoteList noteList;

    public PhotoNoteListAdapterCallback(PhotoNoteList noteList) {
        this.noteList = noteList;
    }

    @Override
    public void onUserClick(long userId) {
        Intent intent = new Intent();
        intent.setClass(noteList, ChatHelper.findGeneratedClass(PersonInfoCard.class));
        Bundle bundle = new Bundle();
        // The card must read the id back under this same key.
        bundle.putLong("DBW_USERCARD_UID", userId);
        intent.putExtras(bundle);
        noteList.openActivity(intent);
    }
}
