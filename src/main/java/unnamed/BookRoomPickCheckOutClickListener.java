/*
 * The BookRoom_ instance given at construction is the only state; each click calls its
 * pickCheckOut, whichever view was clicked.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.bnb.BookRoom_;

/**
 * Click handler that forwards to the activity's pickCheckOut; it keeps no state of its own.
 */
public class BookRoomPickCheckOutClickListener implements android.view.View.OnClickListener {
    final BookRoom_ room;

    public BookRoomPickCheckOutClickListener(BookRoom_ room) {
        this.room = room;
    }

    @Override
    public void onClick(View view) {
        room.pickCheckOut();
    }
}
