/*
 * Forwards a tap on the first photo slot, photo1, to the adapter's action listener as index 0.
 */
package unnamed;

import android.view.View;

class PhotoNoteImage0ClickListener implements View.OnClickListener {
    final PhotoNoteAdapter adapter;

    PhotoNoteImage0ClickListener(PhotoNoteAdapter adapter2) {
        adapter = adapter2;
    }

    public void onClick(View view) {
        adapter.listener.onImageClick(0);
    }
}
