/*
 * Keeps one city route row's child views. They are set once when the row is inflated and reused
 * whenever CityRouteAdapter gets that view back.
 */
package unnamed;

import android.widget.LinearLayout;
import android.widget.TextView;

class CityRouteViewHolder
{
	final CityRouteAdapter adapter;
	
	CityRouteViewHolder(CityRouteAdapter cityRouteAdapter)
	{
		this.adapter = cityRouteAdapter;
	}
	
	//目的地 的文本框
	TextView destinationText;
	TextView countText;
	LinearLayout container;
	TextView placeText;
	TextView targetText;
    
}
