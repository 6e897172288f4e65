/*
 * Opens the photo viewer for a message image. On click it reads the image_url of the item at the
 * stored position and wraps it as the only PhotoModel in a PhotoNoteModel. It then starts the
 * activity with that model and a start index in the extras.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.veltelix.travel.model.PhotoModel;
import com.veltelix.travel.model.PhotoNoteModel;
import com.veltelix.travel.model.SystemMessageModel;
import com.veltelix.travel.ui.photo.PhotoShow;

import java.util.ArrayList;
import java.util.List;

class MessagePhotoClickListener implements View.OnClickListener{

	private final int position;
	
	MessagePhotoClickListener(MessageListAdapter adapter, int position) {
		this.owner = adapter;
		this.position = position;
	}

	public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(this.owner.context,
				ChatHelper.findGeneratedClass(PhotoShow.class));

		PhotoModel pm = new PhotoModel();
		pm.image = ((SystemMessageModel) owner.items.get(position)).image_url;
		PhotoNoteModel photoNote = new PhotoNoteModel();
		List list = new ArrayList();

		list.add(pm);
		photoNote.photoInfo = list;
		Bundle bundle = new Bundle();
		bundle.putSerializable("parameterFromPhotoNoteContent",
				photoNote);

		// Index 0 selects the single photo in the one-element list.
		bundle.putInt("DBW_PHOTO_SHOW_INDEX", 0);
		intent.putExtras(bundle);
		this.owner.context.startActivity(intent);
	}
	
	final MessageListAdapter owner;
	
}
