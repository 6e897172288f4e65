/*
 * Binds a list of ChatModel items to chat rows, reusing each row's ChatViewHolder through the view
 * tag. Group chats show a fixed group icon and, when present, the group name. One-to-one chats
 * with a singleTargetUM load the partner's avatar, gender icon and account name, and send avatar
 * taps to the OnUserClickListener. Every row also sets the hint, the time label and the unread
 * badge.
 */
package unnamed;

import com.veltelix.travel.model.UserModel;
import com.veltelix.travel.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.veltelix.travel.app.BaseApplication;
import com.veltelix.travel.model.ChatModel;
import com.veltelix.travel.widget.RoundImageView;

import java.util.List;

public class ChatListAdapter extends BaseAdapter {

	private Context context;
	/**
	 * Shared by position with ChatAvatarClickListener, which reads it when an avatar is tapped;
	 * each element must be a ChatModel.
	 */
	List items;
	OnUserClickListener userClickListener;
	
	public ChatListAdapter(Context context, List items, OnUserClickListener l){
		this.context = context;
		this.items = items;
		userClickListener = l;
	}
	
	/**
	 * Appends without notifying the list view; call notifyDataSetChanged afterwards for the new
	 * row to appear.
	 */
	public void addItem(ChatModel item){
		items.add(item);
	}
	
	public void setItems(List items){
		this.items = items;
		notifyDataSetChanged();
	}
	
	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	/**
	 * Every row reports ID 0, so IDs cannot tell rows apart.
	 */
	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ChatViewHolder holder;
		// A recycled view without a holder tag is treated like no view at all and inflated fresh.
		if (convertView == null || convertView.getTag() == null) {
			holder = new ChatViewHolder(this);

			// Passing the parent with attach set to false gives the row the parent's layout params
			// while leaving insertion to the list view.
			convertView = LayoutInflater.from(context).inflate(R.layout.chat_list_item, parent, false);
			holder.avatar = (RoundImageView)convertView.findViewById(R.id.avatar_img);
			holder.nameText = (TextView)convertView.findViewById(R.id.name_txt);
			holder.genderIcon = (ImageView)convertView.findViewById(R.id.gender_img);
			holder.hintText = (TextView)convertView.findViewById(R.id.hint_txt);
			holder.timeText = (TextView)convertView.findViewById(R.id.time_txt);
			holder.unreadText = (TextView)convertView.findViewById(R.id.unread_txt);
			
			convertView.findViewById(R.id.name_tip).setVisibility(View.INVISIBLE);
			holder.timeText.setVisibility(View.VISIBLE); 
			
			convertView.setTag(holder);
		}else{
			holder = (ChatViewHolder)convertView.getTag();
		}
		ChatModel item = (ChatModel) items.get(position);
		if(item.isGroup){
			holder.avatar.setImageResource(R.drawable.groupchat_icon);
			holder.genderIcon.setVisibility(View.GONE);
			if(item.group != null  &&StringUtils.isNotEmpty(item.group.groupName)){
				holder.nameText.setText(item.group.groupName);
			}
		}else{
			if(item.singleTargetUM != null){
				BaseApplication.imageLoader.display(holder.avatar, item.singleTargetUM.iconURL);
				holder.avatar.setOnClickListener(new ChatAvatarClickListener(this, position));
				if (item.singleTargetUM.gender == UserModel.GENDER_MAN) {
					holder.genderIcon.setImageResource(R.drawable.icon_male);
				} else if (item.singleTargetUM.gender == UserModel.GENDER_WOMAN) {
					holder.genderIcon.setImageResource(R.drawable.icon_female);
				}else{
					holder.genderIcon.setImageResource(R.drawable.icon_male_female);
				}
				holder.nameText.setText(item.singleTargetUM.account);
				convertView.findViewById(R.id.name_tip).setVisibility(View.INVISIBLE);
			}
		}
		// Every row gets the same fixed hint text, whatever the chat type.
		holder.hintText.setText("长按可删除");
		holder.timeText.setText(item.lastTimeAgo);
		// The badge shows the exact count below 100 and caps it above: 5 shows "5", 100 shows
		// "99+"; zero or a negative count hides it.
		if(item.newMesageNum > 0){
			holder.unreadText.setVisibility(View.VISIBLE);
			if(item.newMesageNum < 100){
				holder.unreadText.setText(item.newMesageNum+"");				
			}else{ 
				holder.unreadText.setText("99+");
			}
		}else{
			holder.unreadText.setVisibility(View.GONE);
		}
		
		return convertView;
	}

}
