/*
 * Opens the photo viewer for one room: it wraps the room's photoInfo list in a PhotoNoteModel,
 * puts it in a Bundle with start index 0, and starts the activity class resolved from PhotoShow
 * through ChatHelper.findGeneratedClass.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.veltelix.travel.model.BnbRoomModel;
import com.veltelix.travel.model.PhotoNoteModel;
import com.veltelix.travel.ui.photo.PhotoShow;

import java.util.List;

class RoomPhotoClickListener implements View.OnClickListener {
	final RoomAdapter adapter;
	private final int position;
	
	RoomPhotoClickListener(final RoomAdapter adapter, final int position) {
		this.adapter = adapter;
		this.position = position;
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public void onClick(View v) {		
		// A room without photos has nothing to show.
		List photos = ((BnbRoomModel)this.adapter.rooms.get(this.position)).photoInfo;
		if (photos == null || photos.isEmpty()) {
			return;
		}
		Intent intent = new Intent();
		intent.setClass(this.adapter.context, ChatHelper.findGeneratedClass(PhotoShow.class));
		
		// The room's list travels inside the model's photoInfo field as one serializable extra.
		PhotoNoteModel p = new PhotoNoteModel();		
		p.photoInfo = ((BnbRoomModel)this.adapter.rooms.get(this.position)).photoInfo;
		
		Bundle bundles = new Bundle();
	    bundles.putSerializable("parameterFromPhotoNoteContent", p);
	    bundles.putInt("DBW_PHOTO_SHOW_INDEX", 0);
	    intent.putExtras(bundles);		
		this.adapter.context.startActivity(intent);		
	}
}
