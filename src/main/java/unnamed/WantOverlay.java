/*
 * Map overlay that puts one marker on each want with known coordinates, chosen by the author's
 * gender, and reports taps to a WantTapListener. The constructor builds the items and a parallel
 * shownWants list, then calls populate() so the overlay reads them through size() and
 * createItem(); onTap maps the tapped index back to its want.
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

public class WantOverlay extends ItemizedOverlay
{

	private List wants;
	private List items;
	private WantTapListener listener;
	// wants that got an overlay item, at the same index as the item
	private List shownWants;

	public WantOverlay(Context context, Drawable defaultMarker, List wants, WantTapListener listener)
	{
		super(ItemizedOverlay.boundCenterBottom(defaultMarker));
		this.wants = wants;
		this.listener = listener;
		this.items = new ArrayList();
		this.shownWants = new ArrayList();
		for (int i = 0; i < wants.size(); i++)
		{
			// Wants with a zero latitude or longitude get no item, so item index i need not match
			// input index i; shownWants bridges the two.
			if (((WantModel)wants.get(i)).latitude == 0 || ((WantModel)wants.get(i)).longitude == 0)
			{
				continue;
			}
			// GeoPoint takes the raw micro-degree ints; user must be non-null.
			OverlayItem item = new OverlayItem(new GeoPoint(((WantModel)wants.get(i)).latitude, ((WantModel)wants.get(i)).longitude), ((WantModel)wants.get(i)).code + "", ((WantModel)wants.get(i)).user.userID + "");
			Drawable marker;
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
			// Bounds span minus half width to plus half width and minus height to zero, anchoring
			// the marker's bottom centre on the point.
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
		this.listener.onWantTapped( (WantModel) shownWants.get(i));
		return true;
	}

	@Override
	public int size()
	{
		return items.size();
	}
}
