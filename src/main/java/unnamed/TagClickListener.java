/*
 * Shared click handler for the six tag labels: it clears every tag background first, then finds
 * the tapped label by identity and highlights it.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.veltelix.travel.R;
import com.veltelix.travel.ui.photo.LoadTemp;

/**
 * Tag labels of the draft editor: marks the tapped tag and keeps its type (1-6) in currentStep.
 */
public class TagClickListener implements View.OnClickListener {
    final LoadTemp draftEditor;

    public TagClickListener(LoadTemp draftEditor) {
        this.draftEditor = draftEditor;
    }

    @Override
    public void onClick(View v) {
        // Resetting first means a tap on a tag leaves only that tag highlighted.
        LoadTemp.resetTagBackgroundsOf(draftEditor);
        TextView[] tags = {draftEditor.tagLabelA, draftEditor.tagLabelB, draftEditor.tagLabelC, draftEditor.tagLabelD, draftEditor.tagLabelE, draftEditor.tagLabelF};
        for (int i = 0; i < tags.length; i++) {
            // Compared by reference, so a view that is none of the six only clears the backgrounds
            // and leaves currentStep as it was.
            if (tags[i] == v) {
                // Index plus one, so tagLabelA gives 1 and tagLabelF gives 6.
                draftEditor.currentStep = i + 1;
                tags[i].setBackgroundResource(R.drawable.cpn_tag_item_box_s);
            }
        }
    }
}
