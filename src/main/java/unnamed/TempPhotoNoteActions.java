/*
 * Acts on one draft photo note of the draft list. Opening starts LoadTemp with the model as a
 * serializable extra. Deleting first asks in an alert dialog, whose positive button deletes and
 * reloads while the negative button only closes it.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;

import com.veltelix.travel.model.TempPhotoNoteModel;
import com.veltelix.travel.ui.photo.LoadTemp;
import com.veltelix.travel.ui.photo.TempPhotoNote;

public class TempPhotoNoteActions implements TempNoteLoadCallbackInterface {

    final TempPhotoNote draftList;

    public TempPhotoNoteActions(final TempPhotoNote draftList) {
        this.draftList = draftList;
    }

    @Override
    public void openTempNote(final TempPhotoNoteModel model) {
        Intent loadTempIntent = new Intent(draftList, LoadTemp.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("parameterTempPhotoNoteModel", model);
        loadTempIntent.putExtras(bundle);
        draftList.startActivity(loadTempIntent);
    }

    @Override
    public void confirmDelete(final TempPhotoNoteModel model) {
        new AlertDialog.Builder(draftList).setMessage("确定要删除吗？")
                .setPositiveButton("确定", new TempPhotoNoteDeleteListener(this, model))
                .setNegativeButton("取消", new TempPhotoNoteCancelListener(this))
                .create().show();
    }
}
