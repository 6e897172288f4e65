/*
 * Binds WantModel rows into the row layout and view ids that UserAdapter uses. Avatar, account and
 * gender come from want.user, and the text line comes from the want's own name. Checked wants are
 * kept in an identity-based set, so a list swapped in by setWants starts unchecked unless it
 * reuses the same objects. Each checkbox change updates that set, then reaches the
 * WantUserCheckedListener through WantCheckListener as the want's user.
 */
package unnamed;

import com.veltelix.travel.model.UserModel;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.veltelix.travel.app.BaseApplication;
import com.veltelix.travel.model.WantModel;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

/**
 * Backs a list of WantModel rows, shown through each want's user in the same layout as
 * UserAdapter.
 */
public class WantAdapter extends BaseAdapter {
	
	private Context context;
	
	List wants;
	
	WantUserCheckedListener listener;
	
	/**
	 * Identity rather than equals: if one WantModel instance appears at two positions, checking
	 * one shows both as checked, while an equal copy stays unchecked.
	 */
	private Set<Object> checkedWants = Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>());

	public WantAdapter(Context context, List wants, WantUserCheckedListener listener) {
		this.context = context;
		this.wants = wants;
		this.listener = listener;
	}
	
	public void addWant(WantModel want){
		// Appends without notifying; the row appears after a later notifyDataSetChanged, such as
		// the one in setWants.
		wants.add(want);
	}
	
	public void setWants(List wants){
		this.wants = wants;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return wants.size();
	}

	@Override
	public Object getItem(int position) {
		return wants.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		InviteWantViewHolder holder;
		if (convertView == null || convertView.getTag() == null) {
			holder = new InviteWantViewHolder(this);
			convertView = LayoutInflater.from(context).inflate(2130903147,
					null);
			holder.avatar = (ImageView) convertView.findViewById(2131100153);
			holder.genderIcon = (ImageView) convertView.findViewById(2131100054);
			holder.accountText = (TextView) convertView.findViewById(2131100154);
			holder.wantText = (TextView) convertView.findViewById(2131100256);
			holder.checkBox = (CheckBox) convertView.findViewById(2131100255);
			convertView.setTag(holder);
		} else{
			holder = (InviteWantViewHolder)convertView.getTag();
		}
		
		// Avatar, account and gender come from the want's user, so user must not be null.
		BaseApplication.imageLoader.display(holder.avatar, ((WantModel)wants.get(position)).user.iconURL);		
		holder.accountText.setText(((WantModel)wants.get(position)).user.account + "");
		if (((WantModel)wants.get(position)).user.gender == UserModel.GENDER_MAN){
			holder.genderIcon.setImageResource(2130837615);
		} else if (((WantModel)wants.get(position)).user.gender == UserModel.GENDER_WOMAN){
			holder.genderIcon.setImageResource(2130837617);
		} else {
			holder.genderIcon.setImageResource(2130837616);
		}
		// Unlike the other fields, this text is the want's own name, not its user's.
		holder.wantText.setText(((WantModel)wants.get(position)).name);
		// A new listener on each bind ties the checkbox to this position; the checked state is
		// restored from the want bound to this row.
		final Object want = wants.get(position);
		final CompoundButton.OnCheckedChangeListener inner = new WantCheckListener(this, position);
		// Detaching first stops setChecked from firing the listener left from this view's previous
		// row. That listener would add or remove that row's want and notify for its user.
		holder.checkBox.setOnCheckedChangeListener(null);
		holder.checkBox.setChecked(checkedWants.contains(want));
		holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					checkedWants.add(want);
				} else {
					checkedWants.remove(want);
				}
				inner.onCheckedChanged(buttonView, isChecked);
			}
		});
		
		return convertView;
	}

}
