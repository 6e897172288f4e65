/*
 * Forwards a tap on the third photo slot, photo3, to the adapter's action listener as index 2.
 */
package unnamed;

import android.view.View;

class PhotoNoteImage2ClickListener implements View.OnClickListener {
    final PhotoNoteAdapter adapter;

    PhotoNoteImage2ClickListener(PhotoNoteAdapter adapter2) {
        adapter = adapter2;
    }

    public void onClick(View view) {
        adapter.listener.onImageClick(2);
    }
}
