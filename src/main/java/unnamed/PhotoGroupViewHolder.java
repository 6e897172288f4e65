/*
 * Caches the title, count and four photo views of one photo group row for EnvironmentPhotoAdapter,
 * so a recycled row needs no new lookups.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

class PhotoGroupViewHolder {
	final EnvironmentPhotoAdapter adapter;	
	
    TextView titleView;
    TextView countView;
    
    ImageView photoOne;
    ImageView photoTwo;
    ImageView photoThree;
    ImageView photoFour;
    
	PhotoGroupViewHolder (final EnvironmentPhotoAdapter adapter) {
		this.adapter = adapter;
	}    
}
