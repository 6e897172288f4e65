/*
 * Forwards a tap on the fourth photo slot, photo4, to the adapter's action listener as index 3.
 */
package unnamed;

import android.view.View;

class PhotoNoteImage3ClickListener implements View.OnClickListener {
    final PhotoNoteAdapter adapter;

    PhotoNoteImage3ClickListener(PhotoNoteAdapter adapter2) {
        adapter = adapter2;
    }

    public void onClick(View view) {
        adapter.listener.onImageClick(3);
    }
}
