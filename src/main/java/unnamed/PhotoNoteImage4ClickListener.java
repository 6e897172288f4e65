/*
 * Forwards a tap on the fifth photo slot, photo5, to the adapter's action listener as index 4.
 */
package unnamed;

import android.view.View;

class PhotoNoteImage4ClickListener implements View.OnClickListener {
    final PhotoNoteAdapter adapter;

    PhotoNoteImage4ClickListener(PhotoNoteAdapter adapter2) {
        adapter = adapter2;
    }

    public void onClick(View view) {
        adapter.listener.onImageClick(4);
    }
}
