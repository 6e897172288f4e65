/*
 * Backs an expandable list of departure-city groups whose rows are CompanionTrip entries, read
 * from activity.childRoutes on every call. Groups come from the list passed in and children from
 * the activity, so a change to childRoutes shows up only when the view binds again. Row taps go to
 * RouteActionListener through two small listeners that each keep the adapter and a child position,
 * and an empty note also asks the listener for text. Rows are recycled through view holders stored
 * as view tags.
 */
package unnamed;

import com.veltelix.travel.model.UserModel;
import com.veltelix.travel.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veltelix.travel.app.BaseApplication;
import com.veltelix.travel.ui.route.CityDetails;
import com.veltelix.travel.widget.RoundImageView;

import java.util.List;

/**
 * Expandable list of CityRouteCount groups. Every group shows the same children, activity.childRoutes,
 * whatever the group position.
 */
public class CityDetailsRouteAdapter extends BaseExpandableListAdapter{

	/**
	 * getGroupView casts each element to CityRouteCount, so only that type may be stored.
	 */
	private List groups;
	
	/**
	 * Read for childRoutes and used as the context when rows are inflated.
	 */
	CityDetails activity;

	/**
	 * Gets user and route clicks, and supplies a description when a note is empty.
	 */
	RouteActionListener listener;

	public CityDetailsRouteAdapter(CityDetails activity, List groups,RouteActionListener listener) {
		this.groups = groups;
		this.activity = activity;
		this.listener = listener;
	}

	/**
	 * groupPosition is ignored; the child is looked up by childPosition alone.
	 */
	public Object getChild(int groupPosition, int childPosition) {
		return this.activity.childRoutes.get(childPosition);
	}

	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	/**
	 * Binds a CompanionTrip child row and attaches fresh click listeners on every bind, so clicks
	 * use the current position.
	 */
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
		CityRouteChildHolder holder = null;
		// A recycled row is reused only if it carries a holder tag; otherwise a new row is
		// inflated and its views are looked up once.
		if ((convertView != null) && (convertView.getTag() != null))
			holder = (CityRouteChildHolder) convertView.getTag();
		else {
			LayoutInflater inflater = (LayoutInflater) activity.getSystemService("layout_inflater");
			// The row is inflated without a parent, so the root layout parameters from the layout
			// file are not applied.
			convertView = inflater.inflate(R.layout.city_routes_item, null);
			holder = new CityRouteChildHolder(this);
			holder.avatar = ((RoundImageView) convertView.findViewById(R.id.route_avatar));
			holder.genderIcon = ((ImageView) convertView.findViewById(R.id.route_gender_icon));
			holder.nameText = ((TextView) convertView.findViewById(R.id.route_name_text));
			holder.descText = ((TextView) convertView.findViewById(R.id.route_desc_text));
			holder.countText = ((TextView) convertView.findViewById(R.id.route_count_text));
			holder.dateText = ((TextView) convertView.findViewById(R.id.route_date_text));
			holder.endDateText = ((TextView) convertView.findViewById(R.id.route_end_date_text));
			// The cart button is hidden once at inflation; nothing in this adapter shows it again.
			convertView.findViewById(R.id.route_cart_btn).setVisibility(View.GONE);
			holder.container = ((LinearLayout) convertView.findViewById(R.id.route_container));
			convertView.setTag(holder);
		}
		// Every field on the row is bound again on each call, because a recycled holder still
		// shows the previous child's data.
		BaseApplication.imageLoader.displayImage(holder.avatar, ((CompanionTrip) this.activity.childRoutes.get(childPosition)).user.iconURL);
		holder.avatar.setOnClickListener(new CityRouteAvatarClickListener(this, childPosition));
		// Any gender other than the man or woman constants, including an unset one, gets the
		// unknown icon.
		if (((CompanionTrip) this.activity.childRoutes.get(childPosition)).user.gender == UserModel.GENDER_MAN) {
			holder.genderIcon.setImageResource(R.drawable.male);
		}else if (((CompanionTrip) this.activity.childRoutes.get(childPosition)).user.gender == UserModel.GENDER_WOMAN){
			holder.genderIcon.setImageResource(R.drawable.female);
		}else{
			holder.genderIcon.setImageResource(R.drawable.gender_unknown);
		}
		holder.nameText.setText(((CompanionTrip) this.activity.childRoutes.get(childPosition)).user.account);
		// count is turned into text through String.valueOf, because setText with an int would be
		// taken as a resource id.
		holder.countText.setText(new StringBuilder(String.valueOf(((CompanionTrip) this.activity.childRoutes.get(childPosition)).joinedCount)).toString());
		if (StringUtils.isNotEmpty(((CompanionTrip) this.activity.childRoutes.get(childPosition)).note)) {
			holder.descText.setText(((CompanionTrip) this.activity.childRoutes.get(childPosition)).note);
		} else {
			// When the note is empty, the listener fills descText, so the text shown depends on
			// the listener.
			this.listener.onDescriptionRequested(holder.descText);
		}

		// startTime must be a decimal string of seconds: "1500000000" becomes 1500000000000 ms
		// before formatting, and a non-numeric value throws NumberFormatException.
		holder.dateText.setText(DateUtil.formatDate(Long.parseLong(((CompanionTrip) this.activity.childRoutes.get(childPosition)).startTime) * 1000, "yyyy-MM-dd"));
		// The end date is shown only if it is non-empty, not "1970-01", and not equal to
		// startTime.
		if ((StringUtils.isNotEmpty(((CompanionTrip) this.activity.childRoutes.get(childPosition)).endTime))
				&& (!"1970-01".equals(((CompanionTrip) this.activity.childRoutes.get(childPosition)).endTime))
				&& (!((CompanionTrip) this.activity.childRoutes.get(childPosition)).endTime.equals(((CompanionTrip) this.activity.childRoutes.get(childPosition)).startTime))) {

			// The end date uses the short "MM-dd" pattern because it follows the full departure
			// date.
			holder.endDateText.setText(DateUtil.formatDate(Long.parseLong(((CompanionTrip) this.activity.childRoutes.get(childPosition)).endTime) * 1000, "MM-dd"));
			convertView.findViewById(R.id.arrow_right).setVisibility(View.VISIBLE);
			holder.endDateText.setVisibility(View.VISIBLE);
		} else {

			// The arrow and end date are hidden here; the branch above makes them visible again
			// when a recycled row is bound to a child with an end date.
			convertView.findViewById(R.id.arrow_right).setVisibility(View.GONE);
			holder.endDateText.setVisibility(View.GONE);
		}
		holder.container.setOnClickListener(new RouteDetailsClickListener(this, childPosition));
		return convertView;
	}

	/**
	 * Every group reports the same child count.
	 */
	public int getChildrenCount(int groupPosition) {
		return this.activity.childRoutes.size();
	}

	public Object getGroup(int groupPosition) {

		return this.groups.get(groupPosition);
	}

	public int getGroupCount() {
		return this.groups.size();
	}

	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		CityRouteGroupHolder holder = null;

		// Group rows recycle the same way as child rows: a tagged view keeps its holder, and a
		// null or untagged one is inflated anew.
		if ((convertView != null) && (convertView.getTag() != null))
			holder = (CityRouteGroupHolder) convertView.getTag();
		else {
			LayoutInflater inflater = (LayoutInflater) activity.getSystemService("layout_inflater");
			convertView = inflater.inflate(R.layout.city_routes_group, null);
			holder = new CityRouteGroupHolder(this);
			holder.titleText = ((TextView) convertView.findViewById(R.id.title_text));
			holder.countText = ((TextView) convertView.findViewById(R.id.count_text));
			holder.arrowIcon = ((ImageView) convertView.findViewById(R.id.arrow_icon));
			convertView.setTag(holder);
		}
		// The group title is the CityRouteCount message followed by "出发".
		holder.titleText.setText(new StringBuilder(String.valueOf(((CityRouteCount) this.groups.get(groupPosition)).cityName)).append("出发").toString());
		// routeCount comes from the group entry and is not compared with the child count, which is
		// always childRoutes.size().
		holder.countText.setText(new StringBuilder(String.valueOf(((CityRouteCount) this.groups.get(groupPosition)).routeCount)).toString());
		
		// The arrow is set on every bind, so a recycled group view switches correctly between up
		// and down.
		if (isExpanded) {
			holder.arrowIcon.setBackgroundResource(R.drawable.arrow_up);
		} else {
			holder.arrowIcon.setBackgroundResource(R.drawable.arrow_down);
		}
		return convertView;
	}

	/**
	 * Ids are positions, so they stay stable only while the lists keep their order.
	 */
	public boolean hasStableIds() {
		return true;
	}

	public boolean isChildSelectable(int groupPosition, int childPosition) {
		// All children accept taps; the row container also carries its own click listener.
		return true;
	}
}
