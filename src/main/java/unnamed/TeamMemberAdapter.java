/*
 * Shows a list of TeamUserModel entries, each as its account and distance. Inflated rows are
 * tagged with a TeamMemberViewHolder, so a recycled row skips the view lookups and only has its
 * text rebound.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.veltelix.travel.model.TeamUserModel;

import java.util.List;

public class TeamMemberAdapter extends BaseAdapter {
	
	private List teamUsers;
	
	private Context context;
	
	public TeamMemberAdapter(Context context, List teamUsers){
		this.context = context;
		this.teamUsers = teamUsers;
	}

	@Override
	public int getCount() {
		return teamUsers.size();
	}

	@Override
	public Object getItem(int position) {
		return teamUsers.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TeamMemberViewHolder holder;
		if (convertView == null || convertView.getTag() == null) {
			convertView = LayoutInflater.from(context).inflate(2130903156, null);
			holder = new TeamMemberViewHolder(this);
			holder.accountText = (TextView) convertView.findViewById(2131100281);
			holder.distanceText = (TextView) convertView.findViewById(2131100282);
			// Without this tag, the next bind of this recycled view would take the inflate branch
			// again.
			convertView.setTag(holder);
		} else{
			holder = (TeamMemberViewHolder) convertView.getTag();
		}
		
		holder.accountText.setText(((TeamUserModel)teamUsers.get(position)).account + "");
		// The distance is followed by a space and a fixed suffix; a distance of 350 gives "350",
		// then the space and the suffix.
		holder.distanceText.setText(((TeamUserModel)teamUsers.get(position)).distance + " \u7c73");

		return convertView;
	}
}
