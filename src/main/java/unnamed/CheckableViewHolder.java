/*
 * Caches one checkable user row's checkbox, gender icon, account text and avatar, kept as the
 * view's tag so getView looks them up once.
 */
package unnamed;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.veltelix.travel.widget.RoundImageView;

class CheckableViewHolder {
	CheckBox checkBox;
	ImageView genderView;
	TextView accountView;
	RoundImageView avatarView;

	final CheckableUserAdapter owner;

	CheckableViewHolder(CheckableUserAdapter checkableUserAdapter) {
		owner = checkableUserAdapter;
	}
}
