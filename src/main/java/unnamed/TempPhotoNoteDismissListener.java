/*
 * Dialog button handler for the draft list whose click does nothing, so pressing it only closes
 * the dialog.
 */
package unnamed;

import android.content.DialogInterface;

import com.veltelix.travel.ui.photo.TempPhotoNote;

public class TempPhotoNoteDismissListener
	implements android.content.DialogInterface.OnClickListener
{
	final TempPhotoNote draftList;

	public TempPhotoNoteDismissListener(TempPhotoNote intentBuilder_)
	{
		draftList = intentBuilder_;
	}

	@Override
	public void onClick(DialogInterface dialoginterface, int i)
	{
	}
}
