/*
 * Receives, from RoomSelectClickListener, the BnbRoomModel whose detail panel was tapped.
 */
package unnamed;

import com.veltelix.travel.model.BnbRoomModel;

public interface RoomSelectCallback {
	public void onRoomSelected(BnbRoomModel room);
}
