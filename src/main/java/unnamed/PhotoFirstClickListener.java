/*
 * On click, opens the adapter's photo show with the photos of the first ListSection in the
 * PhotoGroup found at the bound position of photoGroups.
 */
package unnamed;

import android.view.View;

class PhotoFirstClickListener implements View.OnClickListener {
	final EnvironmentPhotoAdapter adapter;	
	private final int position;

	PhotoFirstClickListener(EnvironmentPhotoAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}
	
	@Override
	public void onClick(View v) {
		this.adapter.openPhotoShow(((ListSection)((PhotoGroup)this.adapter.photoGroups.get(this.position)).items.get(0)).photos);
	}
}
