/*
 * Receives a room chosen from the BnbMain special list and either refuses it with a toast or
 * starts the booking screen for it.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.veltelix.travel.model.BnbRoomModel;
import com.veltelix.travel.ui.bnb.BnbMain;
import com.veltelix.travel.ui.bnb.BookRoom;

/**
 * Handles a special-price room pick by opening the booking screen for that room.
 */
public class BnbMainRoomSelectCallback implements RoomSelectCallback {
    final BnbMain main;

    public BnbMainRoomSelectCallback(BnbMain main) {
        this.main = main;
    }

    @Override
    public void onRoomSelected(BnbRoomModel room) {
        // The signed-in user may not book a room at an inn of their own
        if (main.commonModel.user.userID == AppConfig.currentUser.userID) {
            Toast.makeText(main, "这是你自己的客栈哦。", Toast.LENGTH_SHORT).show();
        } else {
            Bundle b = new Bundle();
            // The room travels as a Serializable extra under this key, and the target is the
            // generated BookRoom subclass when one exists.
            b.putSerializable("parameterRoomListModel", room);
            main.openActivity(new Intent(main, ChatHelper.findGeneratedClass(BookRoom.class)).putExtras(b));
        }
    }
}
