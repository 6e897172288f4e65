/*
 * Click listener bound to the note page; a tap on the view it is set on runs onThumbnailOneClick,
 * and it keeps no other state.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.photo.PhotoNoteContent_;

/**
 * First thumbnail: opens the photo viewer at photo 0.
 */
public class ContentThumbnailOneClickListener implements View.OnClickListener {
    final PhotoNoteContent_ content;

    public ContentThumbnailOneClickListener(PhotoNoteContent_ content_) {
        content = content_;
    }

    @Override
    public void onClick(View view) {
        content.onThumbnailOneClick();
    }
}
