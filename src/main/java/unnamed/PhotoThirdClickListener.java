/*
 * On click, takes the PhotoGroup at the bound position in photoGroups and opens the adapter's
 * photo show with the photos of its first ListSection.
 */
package unnamed;

import android.view.View;

class PhotoThirdClickListener implements View.OnClickListener {
	final EnvironmentPhotoAdapter adapter;	
	private final int position;

	PhotoThirdClickListener(EnvironmentPhotoAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}
	
	@Override
	public void onClick(View v) {
		this.adapter.openPhotoShow(((ListSection)((PhotoGroup)this.adapter.photoGroups.get(this.position)).items.get(0)).photos);
	}
}
