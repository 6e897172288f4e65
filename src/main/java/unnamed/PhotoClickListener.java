/*
 * Opens the photo viewer when any thumbnail in a PhotoGroupAdapter row is tapped, passing the
 * adapter's flattened photo list in a PhotoNoteModel. The listener holds the adapter to reach its
 * photos and context, and does nothing while that list is empty.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.veltelix.travel.model.PhotoNoteModel;
import com.veltelix.travel.ui.photo.PhotoShow;

class PhotoClickListener implements View.OnClickListener {
    final PhotoGroupAdapter adapter;

    /**
     * @param adapter the outer {@link PhotoGroupAdapter}.
     */
    PhotoClickListener(PhotoGroupAdapter adapter) {
        this.adapter = adapter;
    }

    public void onClick(View v)
    {
        if(adapter.photos.size() > 0) {
            Intent localIntent = new Intent();
            localIntent.setClass(adapter.context, ChatHelper.findGeneratedClass(PhotoShow.class));
            PhotoNoteModel localObject = new PhotoNoteModel();
            localObject.photoInfo = adapter.photos;
            Bundle bundle = new Bundle();
            bundle.putSerializable("parameterFromPhotoNoteContent", localObject);
            // The tapped view v is never read, so the viewer always opens at index 0, whichever
            // thumbnail was tapped.
            bundle.putInt("DBW_PHOTO_SHOW_INDEX", 0);
            localIntent.putExtras(bundle);
            adapter.context.startActivity(localIntent);
        }
    }
}
