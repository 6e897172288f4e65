/*
 * Holds every child view of a photo note row, covering both the note header section and the
 * comment section, so PhotoNoteAdapter looks them up once per inflated row.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class PhotoNoteViewHolder {
    final PhotoNoteAdapter adapter;
    ImageView authorAuthIcon;
    ImageView authorAvatar;
    ImageView authorGender;
	TextView authorName;
    ImageView commentAuthIcon;
    ImageView commentAvatar;
    TextView commentContent;
    TextView commentCountText;
    LinearLayout commentLayout;
    TextView commentName;
    TextView commentTime;
    TextView noteTime;
    TextView cityText;
    TextView noteContent;
    LinearLayout noteLayout;
    ImageView genderIcon;
    /**
     * Slots photo1 to photo6 correspond to photo indexes 0 to 5.
     */
    ImageView photo1;
    ImageView photo2;
    ImageView photo3;
    ImageView photo4;
    ImageView photo5;
    ImageView photo6;
    TextView tagText;

    PhotoNoteViewHolder(PhotoNoteAdapter adapter) {
        this.adapter = adapter;
    }
}
