package unnamed;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Caches a want row's child views; the layout matches UserViewHolder4's.
 */
class WantViewHolder3 {
	
	final WantAdapter owner;
	
	ImageView avatar;
	
	ImageView genderIcon;
	
	TextView accountText;
	
	TextView wantText;
	
	CheckBox checkBox;

	WantViewHolder3(WantAdapter owner){
		this.owner = owner;
	}
}
