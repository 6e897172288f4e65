package unnamed;

import android.view.View;

import com.veltelix.travel.model.GroupModel;

/**
 * Joins the current user to the group at the captured position.
 */
class GroupJoinClickListener implements View.OnClickListener{
	
	final GroupJoinAdapter owner;
	
	private final int position;

	GroupJoinClickListener(GroupJoinAdapter owner, int position){
		this.owner = owner;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		// AppConfig.currentUser must be set before any click, or this dereference fails.
		owner.listener.onJoin(AppConfig.currentUser.userID, ((GroupModel)owner.groups.get(position)).groupID);
	}
}
