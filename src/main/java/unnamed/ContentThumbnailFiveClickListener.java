/*
 * Click listener bound to the note page; a tap on the view it is set on runs onThumbnailFiveClick,
 * and it keeps no other state.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.photo.PhotoNoteContent_;

/**
 * Fifth thumbnail (thumbnailFive): opens the photo viewer at photo 4.
 */
public class ContentThumbnailFiveClickListener implements View.OnClickListener {
    final PhotoNoteContent_ content;

    public ContentThumbnailFiveClickListener(PhotoNoteContent_ content_) {
        content = content_;
    }

    @Override
    public void onClick(View view) {
        content.onThumbnailFiveClick();
    }
}
