/*
 * List item listener bound to the note page; it passes the position the list reports straight to
 * onCommentClick and ignores the row view and its id.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.veltelix.travel.ui.photo.PhotoNoteContent_;

/**
 * Comment row tap: passes the row position to the reply handler.
 */
public class ContentItemClickListener implements AdapterView.OnItemClickListener {
    final PhotoNoteContent_ content;

    public ContentItemClickListener(PhotoNoteContent_ content_) {
        content = content_;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        content.onCommentClick(position);
    }
}
