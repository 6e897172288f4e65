/*
 * Reacts to a room chosen on the TodayPrice screen. It either shows a toast, when the signed-in
 * user owns the inn, or starts the activity class that ChatHelper resolves for BookRoom, passing
 * the chosen room.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.veltelix.travel.model.BnbRoomModel;
import com.veltelix.travel.ui.bnb.BookRoom;
import com.veltelix.travel.ui.bnb.TodayPrice;

public class TodayPriceRoomSelectListener implements RoomSelectCallback {
    final TodayPrice price;

    public TodayPriceRoomSelectListener(TodayPrice price) {
        this.price = price;
    }

    @Override
    public void onRoomSelected(BnbRoomModel room) {
        // The signed-in user may not book a room at an inn of their own
        if (price.commonModel.user.userID == AppConfig.currentUser
                .userID) {
            Toast.makeText(price, "这是你自己的客栈哦。", Toast.LENGTH_SHORT).show();
        } else {
            Bundle b = new Bundle();
            // The room travels as a Serializable extra under this key, so the screen that opens
            // must read the same key.
            b.putSerializable("parameterRoomListModel", room);
            price.openActivity(new Intent(price, ChatHelper.findGeneratedClass(BookRoom.class)).putExtras(b));
        }
    }
}
