/*
 * Lists GroupModel rows with name, id and a join button, and routes join clicks to a
 * GroupJoinCallback. The groups and listener fields are package-visible because
 * GroupJoinClickListener reads them when a click happens. It looks the group up by position in
 * whichever list is held at that moment. As in GroupAdapter, the caller's list is held by
 * reference, and addGroup does not notify.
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

public class GroupJoinAdapter extends BaseAdapter {
	
	private Context context;
	
	List groups;
	
	GroupJoinCallback listener;
	
	public GroupJoinAdapter(Context context, List groups, GroupJoinCallback listener){
		this.context = context;
		this.groups = groups;
		this.listener = listener;
	}
	
	public void clear(){
		groups.clear();
		notifyDataSetChanged();
	}
	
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
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		GroupJoinViewHolder holder;
		if (convertView == null || convertView.getTag() == null) {
			convertView = LayoutInflater.from(context).inflate(2130903149, null);
			holder = new GroupJoinViewHolder(this);
			holder.nameText = (TextView) convertView.findViewById(2131100258);
			holder.idText = (TextView) convertView.findViewById(2131100260);
			holder.joinButton = (Button) convertView.findViewById(2131100259);
		} else{
			holder = (GroupJoinViewHolder) convertView.getTag();
		}
		
		holder.nameText.setText(((GroupModel)groups.get(position)).groupName);
		holder.idText.setText(((GroupModel)groups.get(position)).groupID + "");
		// only groups without members can be joined
		if (((GroupModel)groups.get(position)).umList == null || ((GroupModel)groups.get(position)).umList.isEmpty()){
			// Visibility, label and click listener are all set only in this branch; rows whose
			// umList has entries get none of them here.
			holder.joinButton.setVisibility(View.VISIBLE);
			holder.joinButton.setText("\u52a0\u5165");
		    // The listener captures the position, not the model, so the click resolves the group
		    // through the adapter's list at click time.
		    holder.joinButton.setOnClickListener(new GroupJoinClickListener(this, position));
		}

		return convertView;
	}
}
