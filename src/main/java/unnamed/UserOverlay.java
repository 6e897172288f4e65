/*
 * Map overlay that puts one gender-specific marker on each user with known coordinates and
 * forwards marker taps to a UserTapListener. The constructor filters users and builds items,
 * shownUsers keeps the user for each item at the same index, and populate() then lets the overlay
 * read items through size() and createItem().
 */
package unnamed;

import com.veltelix.travel.R;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.baidu.mapapi.GeoPoint;
import com.baidu.mapapi.ItemizedOverlay;
import com.baidu.mapapi.OverlayItem;
import com.veltelix.travel.model.UserModel;

import java.util.ArrayList;
import java.util.List;

public class UserOverlay extends ItemizedOverlay
{

	private List users;
	private List items;
	private UserTapListener listener;
	// users that got an overlay item, at the same index as the item
	private List shownUsers;

	public UserOverlay(Context context, Drawable defaultMarker, List users, UserTapListener listener)
	{
		super(ItemizedOverlay.boundCenterBottom(defaultMarker));
		this.users = users;
		this.listener = listener;
		this.items = new ArrayList();
		this.shownUsers = new ArrayList();
		for (int i = 0; i < users.size(); i++)
		{
			// Users with a zero latitude or longitude are skipped, so an item's index can differ
			// from the user's position in the input list.
			if (((UserModel)users.get(i)).location.locLatitude == 0 || ((UserModel)users.get(i)).location.locLongitude == 0)
			{
				continue;
			}
			// Degrees are scaled back to micro-degrees for GeoPoint, e.g. 39.9042 becomes
			// 39904200; the item title is the user id and the snippet the account.
			OverlayItem item = new OverlayItem(new GeoPoint((int) (((UserModel)users.get(i)).location.locLatitude * 1e6), (int) (((UserModel)users.get(i)).location.locLongitude * 1e6)), ((UserModel)users.get(i)).userID + "", ((UserModel)users.get(i)).account);
			Drawable marker;
			if (1 == ((UserModel)users.get(i)).gender)
		    {
				marker = context.getResources().getDrawable(R.drawable.bd_map_marker_male);
		    } else if (2 == ((UserModel)users.get(i)).gender)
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
			shownUsers.add(users.get(i));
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
		// The index counts overlay items, so it is resolved through shownUsers rather than users.
		this.listener.onUserTapped( (UserModel) shownUsers.get(i));
		return true;
	}

	@Override
	public int size()
	{
		return items.size();
	}
}
