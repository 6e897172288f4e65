/*
 * Caches an itinerary row's child views, filled at inflation and read back from the view tag on
 * reuse.
 */
package unnamed;

import android.widget.TextView;

class ItineraryViewHolder
{
	final ItineraryAdapter adapter ;
	
	ItineraryViewHolder(ItineraryAdapter adapter)
	{
		this.adapter = adapter;
	}
	
    TextView titleText;
    TextView deleteButton;
    TextView countText;
    TextView startDateText;
    TextView endDateText;
}
