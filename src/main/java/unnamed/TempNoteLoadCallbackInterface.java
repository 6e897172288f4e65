/*
 * TempPhotoNoteAdapter calls these methods from its row click handlers, passing the draft shown in
 * that row.
 */
package unnamed;

import com.veltelix.travel.model.TempPhotoNoteModel;

/**
 * Row actions of the draft list: open a draft in the editor, or ask before deleting it.
 */
public interface TempNoteLoadCallbackInterface {

    void openTempNote(TempPhotoNoteModel model);

    void confirmDelete(TempPhotoNoteModel model);
}
