/*
 * A plain bundle of fields, filled once by PersonalNoteAdapter.getView when a row is inflated and
 * read back from the row's tag on reuse.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Caches a row's child views so findViewById runs once per inflated row. Six thumbnail slots match
 * the six handled photo indexes.
 */
class PersonalNoteViewHolder
{
	/**
	 * Set once at construction. The holder never calls back into it.
	 */
	final PersonalNoteAdapter adapter;
	
	PersonalNoteViewHolder(PersonalNoteAdapter photoNoteAdapter)
	{
		adapter = photoNoteAdapter;
	}
    TextView cityText;
    TextView deleteButton;
    TextView dateText;
    TextView contentText;
    ImageView thumb1;
    ImageView thumb2;
    ImageView thumb3;
    ImageView thumb4;
    ImageView thumb5;
    ImageView thumb6;
    TextView yearText;
    TextView commentCountText;
    TextView tagText;
    
}
