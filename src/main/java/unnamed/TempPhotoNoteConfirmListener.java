/*
 * Confirms clearing the drafts: the photo note cache is cleared, then the list reloads from page
 * 1.
 */
package unnamed;

import android.content.DialogInterface;

import com.veltelix.travel.ui.photo.TempPhotoNote;

public class TempPhotoNoteConfirmListener
	implements android.content.DialogInterface.OnClickListener
{
	final TempPhotoNote draftList;

	public TempPhotoNoteConfirmListener(TempPhotoNote intentBuilder_)
	{
		draftList = intentBuilder_;
	}

	@Override
	public void onClick(DialogInterface dialoginterface, int i)
	{
		PhotoNoteApi.clearCache();
		// currentPage is reset before the call because its value is what gets passed as the page
		// to load.
		draftList.currentPage=1;
		TempPhotoNote.loadPageFor(draftList, draftList.currentPage, 10);
	}
}
