/*
 * Handles taps on the six tag views of the note editor. The tapped view's id picks a selectedIndex
 * from 1 to 6 and gives that tag the selected background. PhotoNotePublishListener later sends
 * selectedIndex as the note type.
 */
package unnamed;

import com.veltelix.travel.R;

import android.view.View;

import com.veltelix.travel.ui.photo.AddNewPhotoNote;

public class PhotoNoteTypeSelectListener implements View.OnClickListener {

	public PhotoNoteTypeSelectListener(AddNewPhotoNote noteEditor) {
		super();
		this.noteEditor = noteEditor;
	}

	final AddNewPhotoNote noteEditor;

	@Override
	public void onClick(View v) {

		// This call runs before the switch, so the selected background set below is the last
		// change made to the tapped tag.
		AddNewPhotoNote.invokeResetTagBackgrounds(noteEditor);
		// For example, a tap on tag_4_textview sets selectedIndex to 4 and highlights tagView4.
		// Any other id only runs the reset, and selectedIndex stays unchanged.
		switch (v.getId()) {
		case R.id.tag_1_textview:
			noteEditor.selectedIndex = 1;
			noteEditor.tagView1
					.setBackgroundResource(R.drawable.cpn_tag_item_box_s);
			break;
		case R.id.tag_2_textview:
			noteEditor.selectedIndex = 2;
			noteEditor.tagView2
					.setBackgroundResource(R.drawable.cpn_tag_item_box_s);
			break;
		case R.id.tag_3_textview:
			noteEditor.selectedIndex = 3;
			noteEditor.tagView3
					.setBackgroundResource(R.drawable.cpn_tag_item_box_s);
			break;
		case R.id.tag_4_textview:
			noteEditor.selectedIndex = 4;
			noteEditor.tagView4
					.setBackgroundResource(R.drawable.cpn_tag_item_box_s);
			break;
		case R.id.tag_5_textview:
			noteEditor.selectedIndex = 5;
			noteEditor.tagView5
					.setBackgroundResource(R.drawable.cpn_tag_item_box_s);
			break;
		case R.id.tag_6_textview:
			noteEditor.selectedIndex = 6;
			noteEditor.tagView6
					.setBackgroundResource(R.drawable.cpn_tag_item_box_s);
			break;

		}
	}

}
