/*
 * Negative button of the delete dialog; its click does nothing beyond the dialog closing itself.
 */
package unnamed;

import android.content.DialogInterface;

class TempPhotoNoteCancelListener
	implements DialogInterface.OnClickListener
{
	final TempPhotoNoteActions owner;

	TempPhotoNoteCancelListener(TempPhotoNoteActions owner)
	{
	      this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialoginterface, int i)
	{
	}
}
