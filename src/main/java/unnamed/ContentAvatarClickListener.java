/*
 * Click listener bound to the note page; a tap runs onAvatarClick on it, and the tapped view
 * itself is ignored.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.photo.PhotoNoteContent_;

/**
 * Author avatar: opens the author's person card.
 */
public class ContentAvatarClickListener implements View.OnClickListener {
    final PhotoNoteContent_ content;

    public ContentAvatarClickListener(PhotoNoteContent_ content_) {
        content = content_;
    }

    @Override
    public void onClick(View view) {
        content.onAvatarClick();
    }
}
