/*
 * Click listener bound to the note page; a tap on the view it is set on runs onThumbnailSixClick,
 * and it keeps no other state.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.photo.PhotoNoteContent_;

/**
 * Sixth thumbnail (thumbnailSix): opens the photo viewer at photo 5.
 */
public class ContentThumbnailSixClickListener implements View.OnClickListener {
    final PhotoNoteContent_ content;

    public ContentThumbnailSixClickListener(PhotoNoteContent_ content_) {
        content = content_;
    }

    @Override
    public void onClick(View view) {
        content.onThumbnailSixClick();
    }
}
