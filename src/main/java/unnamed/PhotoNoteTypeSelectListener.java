package unnamed;

import com.veltelix.travel.R;

import android.view.View;

import com.veltelix.travel.ui.photo.AddNewPhotoNote;

/**
 * Selects one of six note tags; selectedIndex runs from 1 to 6.
 */
public class PhotoNoteTypeSelectListener implements View.OnClickListener {

	public PhotoNoteTypeSelectListener(AddNewPhotoNote note) {
		super();
		this.note = note;
	}

	final AddNewPhotoNote note;

	@Override
	public void onClick(View v) {

		// All tag backgrounds are reset first so only the tapped tag appears selected.
		AddNewPhotoNote.invokeResetTagBackgrounds(note);
		// Any view id not listed keeps the backgrounds reset and leaves selectedIndex unchanged.
		switch (v.getId()) {
		case R.id.tag_1_textview:
			note.selectedIndex = 1;
			note.tagView1
					.setBackgroundResource(R.drawable.cpn_tag_item_box_s);
			break;
		case R.id.tag_2_textview:
			note.selectedIndex = 2;
			note.tagView2
					.setBackgroundResource(R.drawable.cpn_tag_item_box_s);
			break;
		case R.id.tag_3_textview:
			note.selectedIndex = 3;
			note.tagView3
					.setBackgroundResource(R.drawable.cpn_tag_item_box_s);
			break;
		case R.id.tag_4_textview:
			note.selectedIndex = 4;
			note.tagView4
					.setBackgroundResource(R.drawable.cpn_tag_item_box_s);
			break;
		case R.id.tag_5_textview:
			note.selectedIndex = 5;
			note.tagView5
					.setBackgroundResource(R.drawable.cpn_tag_item_box_s);
			break;
		case R.id.tag_6_textview:
			note.selectedIndex = 6;
			note.tagView6
					.setBackgroundResource(R.drawable.cpn_tag_item_box_s);
			break;

		}
	}

}
