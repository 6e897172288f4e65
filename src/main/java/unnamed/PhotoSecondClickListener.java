/*
 * On click, opens the adapter's photo show with the photos of the first ListSection in the
 * PhotoGroup at the bound position, read from photoGroups at tap time.
 */
package unnamed;

import android.view.View;

class PhotoSecondClickListener implements View.OnClickListener {
	final EnvironmentPhotoAdapter adapter;	
	private final int position;

	PhotoSecondClickListener(EnvironmentPhotoAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}
	
	@Override
	public void onClick(View v) {
		this.adapter.openPhotoShow(((ListSection)((PhotoGroup)this.adapter.photoGroups.get(this.position)).items.get(0)).photos);
	}
}
