/*
 * Click listener bound to the note page; a tap runs onSendClick on it, and the tapped view itself
 * is ignored.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.photo.PhotoNoteContent_;

/**
 * Send button: posts the comment typed in the input bar.
 */
public class ContentSendClickListener implements View.OnClickListener {
    final PhotoNoteContent_ content;

    public ContentSendClickListener(PhotoNoteContent_ content_) {
        content = content_;
    }

    @Override
    public void onClick(View view) {
        content.onSendClick();
    }
}
