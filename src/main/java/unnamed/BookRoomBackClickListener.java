/*
 * The BookRoom_ instance given at construction is the only state; each click calls its
 * onBackClick, whichever view was clicked.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.bnb.BookRoom_;

/**
 * Click handler that forwards to the activity's onBackClick; it keeps no state of its own.
 */
public class BookRoomBackClickListener implements android.view.View.OnClickListener {
    final BookRoom_ room;

    public BookRoomBackClickListener(BookRoom_ room) {
        this.room = room;
    }

    @Override
    public void onClick(View view) {
        room.onBackClick();
    }
}
