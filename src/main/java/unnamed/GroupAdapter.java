/*
 * Feeds a list of GroupModel rows to an Android list view, showing each group's name and numeric
 * id. The adapter holds the caller's list by reference, so clear and addGroup change that list
 * itself. clear and setGroups notify observers; addGroup does not.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.veltelix.travel.model.GroupModel;

import java.util.List;

public class GroupAdapter extends BaseAdapter {
	
	private List groups;
	
	private Context context;
	
	public GroupAdapter(List groups, Context context){
		this.groups = groups;
		this.context = context;
	}
	
	public void clear(){
		groups.clear();
		notifyDataSetChanged();
	}
	
	/**
	 * Appends without notifying; the new row shows only after a later notifyDataSetChanged, such
	 * as the one in clear or setGroups.
	 */
	public void addGroup(GroupModel group){
		groups.add(group);
	}
	
	public void setGroups(List groups){
		this.groups = groups;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return groups.size();
	}

	@Override
	public Object getItem(int position) {
		return groups.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0, so position is the only way this adapter tells rows apart.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		GroupViewHolder holder;
		if (convertView == null || convertView.getTag() == null) {
			convertView = LayoutInflater.from(context).inflate(2130903149, null);
			holder = new GroupViewHolder(this);
			holder.nameText = (TextView) convertView.findViewById(2131100258);
			holder.idText = (TextView) convertView.findViewById(2131100260);
			holder.joinButton = (Button) convertView.findViewById(2131100259);
		} else{
			holder = (GroupViewHolder) convertView.getTag();
		}
		
		holder.nameText.setText(((GroupModel)groups.get(position)).groupName);
		// Concatenating with an empty string turns the numeric id into text, so an id of 42 shows
		// as "42".
		holder.idText.setText(((GroupModel)groups.get(position)).groupID + "");

		return convertView;
	}
}
