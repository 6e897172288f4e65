/*
 * When a room's detail panel is tapped, passes the room at the bound position, read from the
 * adapter's list at tap time, to the adapter's RoomSelectCallback.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.model.BnbRoomModel;

class RoomSelectClickListener implements View.OnClickListener {
	final RoomAdapter adapter;
	private final int position;
	
	RoomSelectClickListener(final RoomAdapter adapter, final int position) {
		this.adapter = adapter;
		this.position = position;
	}
	
	@Override
	public void onClick(View v) {			
		this.adapter.selectListener.onRoomSelected(((BnbRoomModel)this.adapter.rooms.get(position)));
	}
}
