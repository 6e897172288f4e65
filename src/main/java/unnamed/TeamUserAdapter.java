/*
 * Shows TeamUserModel entries as an account plus a fixed remove label. setTeamUsers swaps the
 * backing list and notifies the view. Rows carry a TeamUserViewHolder tag, so recycled views reuse
 * their lookups.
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

public class TeamUserAdapter extends BaseAdapter {
	
	private List teamUsers;
	
	private Context context;
	
	public TeamUserAdapter(Context context, List teamUsers){
		this.context = context;
		this.teamUsers = teamUsers;
	}
	
	public void setTeamUsers(List teamUsers){
		this.teamUsers = teamUsers;
		// Swaps the reference rather than copying, so later edits to the passed list appear at the
		// next notify.
		notifyDataSetChanged();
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
		TeamUserViewHolder holder;
		if (convertView == null || convertView.getTag() == null) {
			convertView = LayoutInflater.from(context).inflate(2130903152, null);
			holder = new TeamUserViewHolder(this);
			holder.accountText = (TextView) convertView.findViewById(2131100276);
			holder.removeText = (TextView) convertView.findViewById(2131100277);
			convertView.setTag(holder);
		} else{
			holder = (TeamUserViewHolder) convertView.getTag();
		}
		
		holder.accountText.setText(((TeamUserModel)teamUsers.get(position)).account + "");
		// Only the label is set here; this adapter attaches no click handling to this text.
		holder.removeText.setText("\u5220\u9664");

		return convertView;
	}
}
