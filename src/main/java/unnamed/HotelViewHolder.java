/*
 * Caches the four views of one hotel row as the row's tag, so rebinding skips findViewById.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

class HotelViewHolder {
	final HotelAdapter adapter;	
	
	ImageView photoView;
	TextView nameView;
	TextView locationView;
    TextView priceView;	  
    
	HotelViewHolder (final HotelAdapter adapter) {
		this.adapter = adapter;
	}  	
}
