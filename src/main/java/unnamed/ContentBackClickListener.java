/*
 * Click listener bound to the note page; a tap runs onBackClick on it, and the tapped view itself
 * is ignored.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.photo.PhotoNoteContent_;

/**
 * Title return button: leaves the note page.
 */
public class ContentBackClickListener implements View.OnClickListener {
    final PhotoNoteContent_ content;

    public ContentBackClickListener(PhotoNoteContent_ content_) {
        content = content_;
    }

    @Override
    public void onClick(View view) {
        content.onBackClick();
    }
}
