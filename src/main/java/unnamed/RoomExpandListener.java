/*
 * Toggles one room row's detail panel and swaps its arrow between the open and down images, using
 * the light variants for odd positions as RoomAdapter does.
 */
package unnamed;

import com.veltelix.travel.R;

import android.view.View;

class RoomExpandListener implements View.OnClickListener {
	final RoomAdapter adapter;
	private final RoomViewHolder holder;
	private final int position;
	
	RoomExpandListener(final RoomAdapter adapter, final RoomViewHolder holder, final int position) {
		this.adapter = adapter;
		this.holder = holder;
		this.position = position;
	}
	
	@Override
	public void onClick(View v) {				
		// GONE means collapsed: the panel is shown and the arrow turns down; otherwise the arrow
		// returns to open and the panel is hidden.
		if (this.holder.detailPanel.getVisibility() == View.GONE) {
			holder.detailPanel.setVisibility(View.VISIBLE);
			if (position % 2 == 0) {
				holder.expandArrow.setBackgroundResource(R.drawable.arrow_down);
			} else {
				holder.expandArrow.setBackgroundResource(R.drawable.arrow_down_light);
			}

		} else {
			if (position % 2 == 0) {
				holder.expandArrow.setBackgroundResource(R.drawable.arrow_open);
			} else {
				holder.expandArrow.setBackgroundResource(R.drawable.arrow_open_light);
			}			
			holder.detailPanel.setVisibility(View.GONE);
		}		
	}
}
