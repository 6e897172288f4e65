/*
 * Handles an avatar click using the row position saved at bind time. It reads that post from the
 * adapter's current list and passes the author's userID to the adapter's listener.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.model.PhotoNoteModel;

class PhotoFeedUserClickListener implements View.OnClickListener
{
	private final int position;
	final PhotoFeedAdapter adapter;
	
	PhotoFeedUserClickListener(PhotoFeedAdapter photoFeedAdapter, int i)
	{
		adapter = photoFeedAdapter;
		position = i;
	}

	@Override
	public void onClick(View view)
	{
		adapter.listener.onUserClick(((PhotoNoteModel)adapter.photoNotes.get(position)).userInfo.userID);
	}

}
