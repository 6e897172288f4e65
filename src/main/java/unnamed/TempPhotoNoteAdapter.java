/*
 * Keeps a list of TempPhotoNoteModel drafts and builds one row per draft, routing clicks to the
 * TempNoteLoadCallbackInterface. The list passed in is held, not copied, so addNote also changes
 * the caller's list. clear, by contrast, switches to a new empty list.
 */
package unnamed;

import com.veltelix.travel.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.veltelix.travel.model.TempPhotoNoteModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the draft list: the draft text and up to three local photo thumbnails, with a delete
 * button and an open button (tapping the row opens it too).
 */
public class TempPhotoNoteAdapter extends BaseAdapter {

    private Context context;
    private List notes;
    private TempNoteLoadCallbackInterface callback;
    private DefaultImageProvider imageProvider;

    public TempPhotoNoteAdapter(Context context, List notes, TempNoteLoadCallbackInterface callback) {
        this.context = context;
        this.notes = notes;
        this.callback = callback;
        this.imageProvider = new DefaultImageProvider(context, 2130837774);
    }

    public void addNote(TempPhotoNoteModel note) {
        notes.add(note);
        notifyDataSetChanged();
    }

    public void setNotes(List notes) {
        this.notes = notes;
        notifyDataSetChanged();
    }

    public void clear() {
        // A new list is created instead of clearing the old one, so a list the caller passed in
        // keeps its drafts.
        notes = new ArrayList();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return notes.size();
    }

    @Override
    public Object getItem(int position) {
        return notes.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is the position, so a draft's id changes when a draft before it is removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            // With a null parent, the layout parameters of the XML root are not applied to the
            // row.
            view = LayoutInflater.from(context).inflate(R.layout.item_temp_photo_note, null);
        }
        final TempPhotoNoteModel note = (TempPhotoNoteModel) notes.get(position);
        ((TextView) view.findViewById(R.id.noteContentText)).setText(note.content);
        // There are three fixed slots. A draft with five photos shows the first three; a draft
        // with one photo shows slot 1 and hides slots 2 and 3.
        int[] imageIds = {R.id.tmpImageview1, R.id.tmpImageview2, R.id.tmpImageview3};
        for (int i = 0; i < imageIds.length; i++) {
            ImageView image = (ImageView) view.findViewById(imageIds[i]);
            // Both branches set visibility, so a recycled row never keeps thumbnails from the
            // draft it showed before; a null photoList hides all three slots.
            if (note.photoList != null && i < note.photoList.size()) {
                image.setVisibility(View.VISIBLE);
                imageProvider.displayImage((String) note.photoList.get(i), image);
            } else {
                image.setVisibility(View.GONE);
            }
        }
        // Listeners are rebuilt on every call, so a recycled row reports the draft now at this
        // position, not the one it was inflated for.
        View.OnClickListener openListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.openTempNote(note);
            }
        };
        view.setOnClickListener(openListener);
        view.findViewById(R.id.loadingBtn).setOnClickListener(openListener);
        view.findViewById(R.id.delBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.confirmDelete(note);
            }
        });
        return view;
    }
}
