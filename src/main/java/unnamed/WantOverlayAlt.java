/*
 * Shows wants as map markers exactly as WantOverlay does: each want with non-zero coordinates gets
 * an item whose marker follows the author's gender, shownWants holds that want at the item's
 * index, and populate() then reads the items through size() and createItem().
 */
package unnamed;

import com.veltelix.travel.R;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.baidu.mapapi.GeoPoint;
import com.baidu.mapapi.ItemizedOverlay;
import com.baidu.mapapi.OverlayItem;
import com.veltelix.travel.model.WantModel;

import java.util.ArrayList;
import java.util.List;

public class WantOverlayAlt extends ItemizedOverlay
{

	private List wants;
	private List items;
	private WantTapListener listener;
	// wants that got an overlay item, at the same index as the item
	private List shownWants;

	public WantOverlayAlt(Context context, Drawable defaultMarker, List wants, WantTapListener listener)
	{
		super(ItemizedOverlay.boundCenterBottom(defaultMarker));
		this.wants = wants;
		this.listener = listener;
		this.items = new ArrayList();
		this.shownWants = new ArrayList();
		for (int i = 0; i < wants.size(); i++)
		{
			// Skipping zero coordinates lets item indices drift from input indices, which is why
			// taps go through shownWants.
			if (((WantModel)wants.get(i)).latitude == 0 || ((WantModel)wants.get(i)).longitude == 0)
			{
				continue;
			}
			// Latitude and longitude go to GeoPoint as raw micro-degree ints, and user must be
			// non-null for the snippet and gender check.
			OverlayItem item = new OverlayItem(new GeoPoint(((WantModel)wants.get(i)).latitude, ((WantModel)wants.get(i)).longitude), ((WantModel)wants.get(i)).code + "", ((WantModel)wants.get(i)).user.userID + "");
			Drawable marker;
			// Gender 1 and 2 pick their own drawables; any other value uses the unknown-gender
			// marker.
			if (1 == ((WantModel)wants.get(i)).user.gender)
		    {
				marker = context.getResources().getDrawable(R.drawable.bd_map_marker_male);
		    } else if (2 == ((WantModel)wants.get(i)).user.gender)
		    {
		    	marker = context.getResources().getDrawable(R.drawable.bd_map_marker_female);
		    } else
		    {
		    	marker = context.getResources().getDrawable(R.drawable.bd_map_marker_gender_unknown);
		    }
			// Anchors the marker's bottom centre on the point.
			marker.setBounds(-marker.getIntrinsicWidth() / 2, -marker.getIntrinsicHeight(), marker.getIntrinsicWidth() / 2, 0);
			item.setMarker(marker);
			items.add(item);
			shownWants.add(wants.get(i));
		}
		populate();
	}

	@Override
	protected OverlayItem createItem(int i)
	{
		return (OverlayItem) items.get(i);
	}

	@Override
	protected boolean onTap(int i)
	{
		// The index counts overlay items, so it is resolved through shownWants rather than wants.
		this.listener.onWantTapped( (WantModel) shownWants.get(i));
		return true;
	}

	@Override
	public int size()
	{
		return items.size();
	}
}
