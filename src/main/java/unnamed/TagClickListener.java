package unnamed;

import android.view.View;
import android.widget.TextView;

import com.veltelix.travel.R;
import com.veltelix.travel.ui.photo.LoadTemp;

/**
 * Tag labels of the draft editor: marks the tapped tag and keeps its type (1-6) in currentStep.
 */
public class TagClickListener implements View.OnClickListener {
    final LoadTemp temp;

    public TagClickListener(LoadTemp temp) {
        this.temp = temp;
    }

    @Override
    public void onClick(View v) {
        LoadTemp.resetTagBackgroundsOf(temp);
        TextView[] tags = {temp.tagLabelA, temp.tagLabelB, temp.tagLabelC, temp.tagLabelD, temp.tagLabelE, temp.tagLabelF};
        for (int i = 0; i < tags.length; i++) {
            if (tags[i] == v) {
                temp.currentStep = i + 1;
                tags[i].setBackgroundResource(R.drawable.cpn_tag_item_box_s);
            }
        }
    }
}
