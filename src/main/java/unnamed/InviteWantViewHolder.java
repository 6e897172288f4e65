/*
 * Field holder for WantAdapter rows, kept in the row tag so a recycled row reuses its avatar,
 * gender, account, want and checkbox views.
 */
package unnamed;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Caches a want row's child views; the layout matches InviteUserViewHolder's.
 */
class InviteWantViewHolder {
	
	final WantAdapter owner;
	
	ImageView avatar;
	
	ImageView genderIcon;
	
	TextView accountText;
	
	TextView wantText;
	
	CheckBox checkBox;

	InviteWantViewHolder(WantAdapter owner){
		this.owner = owner;
	}
}
