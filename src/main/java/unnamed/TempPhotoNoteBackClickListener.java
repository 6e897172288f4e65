/*
 * Forwards a click on its view to goBack of the draft list screen given to the constructor.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.photo.TempPhotoNote_;

public class TempPhotoNoteBackClickListener
	implements android.view.View.OnClickListener
{
	final TempPhotoNote_ draftList;

	public TempPhotoNoteBackClickListener(TempPhotoNote_ intentBuilder_)
	{
		draftList = intentBuilder_;
	}

	@Override
	public void onClick(View view)
	{
		draftList.goBack();
	}
}
