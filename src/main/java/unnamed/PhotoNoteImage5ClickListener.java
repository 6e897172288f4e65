/*
 * Forwards a tap on the sixth photo slot, photo6, to the adapter's action listener as index 5.
 */
package unnamed;

import android.view.View;

class PhotoNoteImage5ClickListener implements View.OnClickListener {
    final PhotoNoteAdapter adapter;

    PhotoNoteImage5ClickListener(PhotoNoteAdapter adapter2) {
        adapter = adapter2;
    }

    public void onClick(View view) {
        adapter.listener.onImageClick(5);
    }
}
