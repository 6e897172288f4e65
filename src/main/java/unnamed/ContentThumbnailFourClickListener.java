/*
 * Click listener bound to the note page; a tap on the view it is set on runs onThumbnailFourClick,
 * and it keeps no other state.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.photo.PhotoNoteContent_;

/**
 * Fourth thumbnail (thumbnailFour): opens the photo viewer at photo 3.
 */
public class ContentThumbnailFourClickListener implements View.OnClickListener {
    final PhotoNoteContent_ content;

    public ContentThumbnailFourClickListener(PhotoNoteContent_ content_) {
        content = content_;
    }

    @Override
    public void onClick(View view) {
        content.onThumbnailFourClick();
    }
}
