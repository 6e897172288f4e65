/*
 * Click listener bound to the note page; a tap on the view it is set on runs
 * onThumbnailThreeClick, and it keeps no other state.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.photo.PhotoNoteContent_;

/**
 * Third thumbnail: opens the photo viewer at photo 2.
 */
public class ContentThumbnailThreeClickListener implements View.OnClickListener {
    final PhotoNoteContent_ content;

    public ContentThumbnailThreeClickListener(PhotoNoteContent_ content_) {
        content = content_;
    }

    @Override
    public void onClick(View view) {
        content.onThumbnailThreeClick();
    }
}
