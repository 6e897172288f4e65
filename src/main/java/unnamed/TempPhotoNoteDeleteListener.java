/*
 * Confirms deleting one draft: the stored model is deleted through the screen's data loader, then
 * the list reloads from page 1 with the same arguments the clear confirmation uses.
 */
package unnamed;

import android.content.DialogInterface;

import com.veltelix.travel.model.TempPhotoNoteModel;
import com.veltelix.travel.ui.photo.TempPhotoNote;

class TempPhotoNoteDeleteListener
	implements DialogInterface.OnClickListener
{
	final TempPhotoNoteActions owner;

	private final TempPhotoNoteModel model;

	TempPhotoNoteDeleteListener(TempPhotoNoteActions owner, TempPhotoNoteModel model)
	{
		this.owner = owner;
		this.model = model;
	}

	@Override
	public void onClick(DialogInterface dialoginterface, int i)
	{
		 TempPhotoNote.getDataLoader(owner.draftList).deleteTempNote(model);
		 owner.draftList.currentPage=1;
		 TempPhotoNote.loadPageFor(owner.draftList, owner.draftList.currentPage, 10);
	}
}
