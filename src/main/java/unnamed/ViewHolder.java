/*
 * Caches the views of one inflated list_photo_item row, so PhotoGroupAdapter.getView can refill a
 * recycled row without repeating findViewById lookups. A holder is stored as the row's tag when
 * the row is first inflated and read back when it is reused. Its package-private fields are
 * written directly by the adapter. They cover the header texts, nine grid cells (name, price and
 * image) used in mode 1, six two-image rows (container, title and two images) used in other modes,
 * and the address and phone views.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class ViewHolder {
    TextView addressText;

    LinearLayout addressRow;

    TextView descriptionText;

    ImageView item0Image;

    ImageView item1Image;

    ImageView item2Image;

    ImageView item3Image;

    ImageView item4Image;

    ImageView item5Image;

    ImageView item6Image;

    ImageView item7Image;

    ImageView item8Image;

    TextView item0NameText;

    TextView item0PriceText;

    TextView item1NameText;

    TextView item1PriceText;

    TextView item2NameText;

    TextView item2PriceText;

    TextView item3NameText;

    TextView item3PriceText;

    TextView item4NameText;

    TextView item4PriceText;

    TextView item5NameText;

    TextView item5PriceText;

    TextView item6NameText;

    TextView item6PriceText;

    TextView item7NameText;

    TextView item7PriceText;

    TextView item8NameText;

    TextView item8PriceText;

    LinearLayout largeRowLayout;

    LinearLayout mediumRowLayout;

    LinearLayout pairGridContainer;

    ImageView pair0Image;

    ImageView pair0SecondImage;

    LinearLayout pairRow0Container;

    TextView pair0TitleText;

    ImageView pair1Image;

    ImageView pair1SecondImage;

    LinearLayout pairRow1Container;

    TextView pair1TitleText;

    ImageView pair2Image;

    ImageView pair2SecondImage;

    LinearLayout pairRow2Container;

    TextView pair2TitleText;

    ImageView pair3Image;

    ImageView pair3SecondImage;

    LinearLayout pairRow3Container;

    /**
     * Bound to the row-3 title view, not row 4.
     */
    TextView pair4TitleText;

    ImageView pair4Image;

    ImageView pair4SecondImage;

    LinearLayout pairRow4Container;

    /**
     * Bound to the row-4 title view.
     */
    TextView pair4SecondTitleText;

    ImageView pair5Image;

    ImageView pair5SecondImage;

    LinearLayout pairRow5Container;

    TextView pair5TitleText;

    LinearLayout photoRowContainer;

    TextView phoneText;

    LinearLayout singleRowLayout;

    TextView distanceText;

    TextView titleText;

    /**
     * The adapter that created this holder, passed in at construction.
     */
    final PhotoGroupAdapter owner;

    /**
     * @param owner the outer {@link PhotoGroupAdapter}.
     */
    ViewHolder(PhotoGroupAdapter owner) {
        this.owner = owner;
    }
}
