/*
 * Shows a confirmation dialog for the tapped note. Only the positive button acts: it passes the
 * note's id to the screen's loader and then calls the screen's onRefresh. The negative button has
 * no listener, so it only closes the dialog.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.veltelix.travel.model.PhotoNoteModel;
import com.veltelix.travel.ui.photo.PersonalNote;

/**
 * Delete button of a note row: after confirmation the note is deleted on the server and the list
 * is reloaded from page 1.
 */
public class NoteItemClickListener implements OnPhotoNoteClickListener {

    final PersonalNote owner;

    public NoteItemClickListener(PersonalNote owner) {
        this.owner = owner;
    }

    @Override
    public void onPhotoNoteClick(final PhotoNoteModel note) {
        new AlertDialog.Builder(owner).setMessage("确定要删除吗？")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        PersonalNote.getLoader(owner).deleteNote(note.note_id);
                        // Runs right after deleteNote returns, within the same click.
                        owner.onRefresh();
                    }
                })
                .setNegativeButton("取消", null)
                .create().show();
    }
}
