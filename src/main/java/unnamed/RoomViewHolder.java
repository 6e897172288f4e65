/*
 * Caches the views of one room row; RoomAdapter.getView sets it as the row's tag, and
 * RoomExpandListener keeps it to toggle detailPanel and expandArrow.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class RoomViewHolder {
	final RoomAdapter adapter;	

    LinearLayout roomContainer;
    LinearLayout rowView;
    LinearLayout detailPanel;
    
    TextView roomNameView;
    TextView originalPriceView;
    TextView specialPriceView;
    TextView photoCountView;
    TextView mealView;
    TextView remainingView;
    TextView descView;
    
    ImageView photoView;
    ImageView expandArrow;
    ImageView footerView;

	RoomViewHolder (final RoomAdapter adapter) {
		this.adapter = adapter;
	}  
}
