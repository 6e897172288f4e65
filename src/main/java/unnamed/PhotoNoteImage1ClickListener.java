/*
 * Forwards a tap on the second photo slot, photo2, to the adapter's action listener as index 1.
 */
package unnamed;

import android.view.View;

class PhotoNoteImage1ClickListener implements View.OnClickListener {
    final PhotoNoteAdapter adapter;

    PhotoNoteImage1ClickListener(PhotoNoteAdapter adapter2) {
        adapter = adapter2;
    }

    public void onClick(View view) {
        adapter.listener.onImageClick(1);
    }
}
