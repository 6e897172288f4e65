/*
 * Handles a delete-button click and keeps the row position from bind time. On click it looks up
 * that trip in the adapter's current list and reports its partnerId.
 */
package unnamed;

import android.view.View;

class ItineraryDeleteListener implements View.OnClickListener
{
	private final int position ;
	
	 final ItineraryAdapter adapter;
	
	ItineraryDeleteListener(ItineraryAdapter itineraryAdapte, int position)
	{
		adapter = itineraryAdapte;
		this.position = position;
	}

	@Override
	public void onClick(View paramView)
	{
		adapter.listener.onItineraryDelete(((CompanionTrip)this.adapter.routes.get(this.position)).partnerId);
	}

}
