/*
 * Plain field holder that UserAdapter fills once per inflated row and fetches from the row tag
 * afterwards; owner is kept but not read here.
 */
package unnamed;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Caches one user row's child views in the row's tag so recycled rows skip the findViewById
 * lookups.
 */
class InviteUserViewHolder {
	
	final UserAdapter owner;
	
	ImageView avatar;
	
	ImageView genderIcon;
	
	TextView accountText;
	
	TextView wantText;
	
	CheckBox checkBox;

	InviteUserViewHolder(UserAdapter owner){
		this.owner = owner;
	}
}
