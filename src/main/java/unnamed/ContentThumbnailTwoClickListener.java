/*
 * Click listener bound to the note page; a tap on the view it is set on runs onThumbnailTwoClick,
 * and it keeps no other state.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.photo.PhotoNoteContent_;

/**
 * Second thumbnail: opens the photo viewer at photo 1.
 */
public class ContentThumbnailTwoClickListener implements View.OnClickListener {
    final PhotoNoteContent_ content;

    public ContentThumbnailTwoClickListener(PhotoNoteContent_ content_) {
        content = content_;
    }

    @Override
    public void onClick(View view) {
        content.onThumbnailTwoClick();
    }
}
