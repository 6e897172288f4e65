/*
 * Handles a click on one row position of a PersonalNoteAdapter. On click it passes the whole note
 * at that index to the adapter's listener.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.model.PhotoNoteModel;

class PhotoNoteClickListener implements View.OnClickListener
{
	private final int position;
	final PersonalNoteAdapter adapter;
	
	PhotoNoteClickListener(PersonalNoteAdapter photoNoteAdapter, int position)
	{
		adapter = photoNoteAdapter;
		this.position = position;
	}

	@Override
	public void onClick(View view)
	{
		adapter.listener.onPhotoNoteClick((PhotoNoteModel)adapter.photoNotes.get(position));
	}
}
