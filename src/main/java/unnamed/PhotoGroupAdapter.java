/*
 * Backs a list where each row shows one PhotoGroup; each group's items are ListSection objects,
 * and each section holds PhotoModel photos. The constructor flattens every photo of every section
 * of every group into photos, which the one shared PhotoClickListener reads when any thumbnail is
 * tapped. getView inflates a row once and caches its views in a ViewHolder tag, then fills the
 * header and either a grid of up to nine name, price and thumbnail cells (display mode 1) or up to
 * six rows of two thumbnails (any other mode). An address row follows unless the mode is 3.
 * Because rows are recycled, each branch resets visibility, text or images before writing new
 * values.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veltelix.travel.R;
import com.veltelix.travel.app.BaseApplication;
import com.veltelix.travel.model.PhotoModel;

import java.util.ArrayList;
import java.util.List;

public class PhotoGroupAdapter extends BaseAdapter {
	/**
	 * Flattened photos of all groups, in group, section, photo order. It is package-private so
	 * PhotoClickListener can read it, and it is built only in the constructor: neither clear() nor
	 * later changes to groups rebuild it.
	 */
	List photos;
	/**
	 * Used both to inflate row layouts and, by PhotoClickListener, to start the viewer activity.
	 */
	Context context;
	/**
	 * Fixed for the adapter's life. 1 selects the name, price and thumbnail grid and also shows
	 * the phone. 3 skips the address block. Any other value selects the two-image rows.
	 */
	private int displayMode;
	/**
	 * The caller's own list, held by reference, so clear() empties the caller's list as well.
	 */
	private List groups;
	/**
	 * One listener is shared by every image of every row. It is created during field
	 * initialisation, before the constructor body sets photos, which is safe only because photos
	 * is read at click time, not here.
	 */
	private View.OnClickListener itemClickListener = new PhotoClickListener(this);
	
	/**
	 * Walks groups, then sections, then photos. For example, group A with sections of 2 and 1
	 * photos and group B with one section of 3 photos gives photos six entries: A's three first,
	 * then B's three. Elements that are not PhotoGroup, ListSection and PhotoModel fail with
	 * ClassCastException, and a null groups list fails at the first size() call.
	 */
	@SuppressWarnings("unchecked")
	public PhotoGroupAdapter(Context context, List groups, int displayMode) {
		this.context = context;
		this.groups = groups;
		this.displayMode = displayMode;
		
		photos = new ArrayList();
		for(int i = 0; i < this.groups.size(); i++){
			for(int j = 0; j < ((PhotoGroup)this.groups.get(i)).items.size(); j++){
				for(int k = 0; k < ((ListSection)((PhotoGroup)this.groups.get(i)).items.get(j)).photos.size(); k++){
					photos.add((PhotoModel)((ListSection)((PhotoGroup)this.groups.get(i)).items.get(j)).photos.get(k));
				}
			}
		}
	}
	
	/**
	 * After notifyDataSetChanged the list redraws with zero rows. The photos list keeps its
	 * earlier entries.
	 */
	public void clear() {
		groups.clear();
		notifyDataSetChanged();
	}

	/**
	 * One row per group. Sections and photos inside a group never add rows.
	 */
	public int getCount() {
		return groups.size();
	}

	public Object getItem(int position) {
		return groups.get(position);
	}

	/**
	 * Every row reports id 0, so ids cannot tell rows apart.
	 */
	public long getItemId(int position) {
		return 0;
	}

	/**
	 * Builds or reuses the row view for groups.get(position). Nearly every value is read again
	 * through groups.get(position) and the same casts, so an element of the wrong type fails
	 * wherever it is first touched.
	 */
	@SuppressWarnings("unchecked")
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		// A recycled view with no tag has no holder to reuse, so it is treated like a fresh one
		// and inflated again.
		if (convertView == null || convertView.getTag() == null) {
			// Inflating with a null parent means the root layout's own layout parameters are not
			// applied against the list.
			convertView = LayoutInflater.from(context).inflate(R.layout.list_photo_item, null);
			viewHolder = new ViewHolder(this);
			viewHolder.titleText = (TextView)convertView.findViewById(R.id.dbw_list_photo_item_title);
			viewHolder.distanceText= (TextView)convertView.findViewById(R.id.dbw_list_photo_item_distance_text);
			viewHolder.descriptionText = (TextView)convertView.findViewById(R.id.dbw_list_photo_item_description_text);
			
			viewHolder.photoRowContainer = (LinearLayout)convertView.findViewById(R.id.dbw_list_photo_item_photo_row_container);
			viewHolder.singleRowLayout = (LinearLayout)convertView.findViewById(R.id.dbw_list_photo_item_sigle_layout);
			viewHolder.mediumRowLayout = (LinearLayout)convertView.findViewById(R.id.dbw_list_photo_item_medium_layout);
			viewHolder.largeRowLayout = (LinearLayout)convertView.findViewById(R.id.dbw_list_photo_item_large_layout);
			
			viewHolder.item0NameText = (TextView)convertView.findViewById(R.id.dbw_list_photo_item_name_text0);
			viewHolder.item1NameText = (TextView)convertView.findViewById(R.id.dbw_list_photo_item_name_text1);
			viewHolder.item2NameText = (TextView)convertView.findViewById(R.id.dbw_list_photo_item_name_text2);
			viewHolder.item3NameText = (TextView)convertView.findViewById(R.id.dbw_list_photo_item_name_text3);
			viewHolder.item4NameText = (TextView)convertView.findViewById(R.id.dbw_list_photo_item_name_text4);
			viewHolder.item5NameText = (TextView)convertView.findViewById(R.id.dbw_list_photo_item_name_text5);
			viewHolder.item6NameText = (TextView)convertView.findViewById(R.id.dbw_list_photo_item_name_text6);
			viewHolder.item7NameText = (TextView)convertView.findViewById(R.id.dbw_list_photo_item_name_text7);
			viewHolder.item8NameText = (TextView)convertView.findViewById(R.id.dbw_list_photo_item_name_text8);
			
			viewHolder.item0PriceText = (TextView)convertView.findViewById(R.id.dbw_list_photo_item_price_text0);
			viewHolder.item1PriceText = (TextView)convertView.findViewById(R.id.dbw_list_photo_item_price_text1);
			viewHolder.item2PriceText = (TextView)convertView.findViewById(R.id.dbw_list_photo_item_price_text2);
			viewHolder.item3PriceText = (TextView)convertView.findViewById(R.id.dbw_list_photo_item_price_text3);
			viewHolder.item4PriceText = (TextView)convertView.findViewById(R.id.dbw_list_photo_item_price_text4);
			viewHolder.item5PriceText = (TextView)convertView.findViewById(R.id.dbw_list_photo_item_price_text5);
			viewHolder.item6PriceText = (TextView)convertView.findViewById(R.id.dbw_list_photo_item_price_text6);
			viewHolder.item7PriceText = (TextView)convertView.findViewById(R.id.dbw_list_photo_item_price_text7);
			viewHolder.item8PriceText = (TextView)convertView.findViewById(R.id.dbw_list_photo_item_price_text8);
			
			viewHolder.item0Image = (ImageView)convertView.findViewById(R.id.dbw_list_photo_item_image0);
			viewHolder.item1Image = (ImageView)convertView.findViewById(R.id.dbw_list_photo_item_image1);
			viewHolder.item2Image = (ImageView)convertView.findViewById(R.id.dbw_list_photo_item_image2);
			viewHolder.item3Image = (ImageView)convertView.findViewById(R.id.dbw_list_photo_item_image3);
			viewHolder.item4Image = (ImageView)convertView.findViewById(R.id.dbw_list_photo_item_image4);
			viewHolder.item5Image = (ImageView)convertView.findViewById(R.id.dbw_list_photo_item_image5);
			viewHolder.item6Image = (ImageView)convertView.findViewById(R.id.dbw_list_photo_item_image6);
			viewHolder.item7Image = (ImageView)convertView.findViewById(R.id.dbw_list_photo_item_image7);
			viewHolder.item8Image = (ImageView)convertView.findViewById(R.id.dbw_list_photo_item_image8);
			
			viewHolder.pairGridContainer = (LinearLayout)convertView.findViewById(R.id.dbw_list_photo_item_pair_grid_container);
			viewHolder.pairRow0Container = (LinearLayout)convertView.findViewById(R.id.dbw_list_photo_item_pair_row0_container);
			viewHolder.pairRow1Container = (LinearLayout)convertView.findViewById(R.id.dbw_list_photo_item_pair_row1_container);
			viewHolder.pairRow2Container = (LinearLayout)convertView.findViewById(R.id.dbw_list_photo_item_pair_row2_container);
			viewHolder.pairRow3Container = (LinearLayout)convertView.findViewById(R.id.dbw_list_photo_item_pair_row3_container);
			viewHolder.pairRow4Container = (LinearLayout)convertView.findViewById(R.id.dbw_list_photo_item_pair_row4_container);
			viewHolder.pairRow5Container = (LinearLayout)convertView.findViewById(R.id.dbw_list_photo_item_pair_row5_container);
			
			viewHolder.pair0TitleText = (TextView)convertView.findViewById(R.id.dbw_list_photo_item_pair_row0_title);
			viewHolder.pair1TitleText = (TextView)convertView.findViewById(R.id.dbw_list_photo_item_pair_row1_title);
			viewHolder.pair2TitleText = (TextView)convertView.findViewById(R.id.dbw_list_photo_item_pair_row2_title);
			// The names are offset from the rows: the row-3 title view is stored in pair4TitleText
			// and the row-4 title view in pair4SecondTitleText. The fill code below writes titles
			// with this same mapping.
			viewHolder.pair4TitleText = (TextView)convertView.findViewById(R.id.dbw_list_photo_item_pair_row3_title);
			viewHolder.pair4SecondTitleText = (TextView)convertView.findViewById(R.id.dbw_list_photo_item_pair_row4_title);
			viewHolder.pair5TitleText = (TextView)convertView.findViewById(R.id.dbw_list_photo_item_pair_row5_title);
			
			viewHolder.pair0Image = (ImageView)convertView.findViewById(R.id.dbw_list_photo_item_pair_row0_image_first);
			viewHolder.pair0SecondImage = (ImageView)convertView.findViewById(R.id.dbw_list_photo_item_pair_row0_image_second);
			
			viewHolder.pair1Image = (ImageView)convertView.findViewById(R.id.dbw_list_photo_item_pair_row1_image_first);
			viewHolder.pair1SecondImage = (ImageView)convertView.findViewById(R.id.dbw_list_photo_item_pair_row1_image_second);
			
			viewHolder.pair2Image = (ImageView)convertView.findViewById(R.id.dbw_list_photo_item_pair_row2_image_first);
			viewHolder.pair2SecondImage = (ImageView)convertView.findViewById(R.id.dbw_list_photo_item_pair_row2_image_second);
			
			viewHolder.pair3Image = (ImageView)convertView.findViewById(R.id.dbw_list_photo_item_pair_row3_image_first);
			viewHolder.pair3SecondImage = (ImageView)convertView.findViewById(R.id.dbw_list_photo_item_pair_row3_image_second);
			
			viewHolder.pair4Image = (ImageView)convertView.findViewById(R.id.dbw_list_photo_item_pair_row4_image_first);
			viewHolder.pair4SecondImage = (ImageView)convertView.findViewById(R.id.dbw_list_photo_item_pair_row4_image_second);
			
			viewHolder.pair5Image = (ImageView)convertView.findViewById(R.id.dbw_list_photo_item_pair_row5_image_first);
			viewHolder.pair5SecondImage = (ImageView)convertView.findViewById(R.id.dbw_list_photo_item_pair_row5_image_second);
			
			viewHolder.addressRow = (LinearLayout)convertView.findViewById(R.id.dbw_list_photo_item_address_row);
			
			viewHolder.addressText = (TextView) convertView.findViewById(R.id.dbw_list_photo_item_address_text);
			viewHolder.phoneText = (TextView) convertView.findViewById(R.id.dbw_list_photo_item_phone_text);
			
			// The tag is set only after every lookup, so the reuse branch always receives a fully
			// bound holder.
			convertView.setTag(viewHolder);
		}
		else {
			// Reusing the holder skips all the findViewById lookups above. Its views are then
			// overwritten or reset below.
			viewHolder = (ViewHolder) convertView.getTag();
		}
		
		// Row header fields: the distance gets the suffix 米 appended, so "120" shows as "120米".
		viewHolder.titleText.setText(((PhotoGroup)groups.get(position)).name);
		viewHolder.descriptionText.setText(((PhotoGroup)groups.get(position)).description);
		viewHolder.distanceText.setText(((PhotoGroup)groups.get(position)).distance + "米");
		// Mode 1 picks a row layout from the section count: 7 or more uses large, 4–6 medium, 0–3
		// single. The chosen one is made VISIBLE and any larger one is hidden, so a recycled view
		// does not keep a larger layout visible from an earlier row.
		if(displayMode == 1){
			// This condition changes only which layouts are visible. All nine cells are still
			// reset, and the loop fills as many of them as there are sections.
			if(((PhotoGroup)groups.get(position)).items.size() > 6){
				viewHolder.largeRowLayout.setVisibility(View.VISIBLE);
			}
			else{
				if(((PhotoGroup)groups.get(position)).items.size() > 3){
					viewHolder.mediumRowLayout.setVisibility(View.VISIBLE);
					viewHolder.largeRowLayout.setVisibility(View.GONE);
				}
				else{
					viewHolder.singleRowLayout.setVisibility(View.VISIBLE);
					viewHolder.mediumRowLayout.setVisibility(View.GONE);
					viewHolder.largeRowLayout.setVisibility(View.GONE);
				}
			}
			
			// Hides the two-image rows and shows the cell grid, so mode 1 rows display only the
			// grid.
			viewHolder.pairGridContainer.setVisibility(View.GONE);
			viewHolder.photoRowContainer.setVisibility(View.VISIBLE);
			// All 18 texts and nine images are blanked first because the loop writes only the
			// cells that have a section, and writes name and price only when they are non-empty.
			// Without this, a row with 9 sections reused for one with 2 sections would keep old
			// values in cells 2 to 8.
			for(TextView cellText : new TextView[]{viewHolder.item0NameText, viewHolder.item1NameText, viewHolder.item2NameText, viewHolder.item3NameText, viewHolder.item4NameText, viewHolder.item5NameText, viewHolder.item6NameText, viewHolder.item7NameText, viewHolder.item8NameText, viewHolder.item0PriceText, viewHolder.item1PriceText, viewHolder.item2PriceText, viewHolder.item3PriceText, viewHolder.item4PriceText, viewHolder.item5PriceText, viewHolder.item6PriceText, viewHolder.item7PriceText, viewHolder.item8PriceText}){
				cellText.setText("");
			}
			for(ImageView cellImage : new ImageView[]{viewHolder.item0Image, viewHolder.item1Image, viewHolder.item2Image, viewHolder.item3Image, viewHolder.item4Image, viewHolder.item5Image, viewHolder.item6Image, viewHolder.item7Image, viewHolder.item8Image}){
				cellImage.setImageDrawable(null);
			}
			
			// Section i fills cell i. Every case reads photos.get(0), so a section with no photos
			// throws IndexOutOfBoundsException.
			for(int i = 0; i < (((PhotoGroup)groups.get(position)).items.size()); i ++){
				switch(i){
				case 0:
					// Name and price are only written when non-empty. An empty value leaves the
					// cell blank, as cleared above.
					if(StringUtils.isNotEmpty(((ListSection)((PhotoGroup)groups.get(position)).items.get(i)).name)){
						viewHolder.item0NameText.setText(((ListSection)(((PhotoGroup)groups.get(position)).items.get(i))).name);
					}
					
					if(StringUtils.isNotEmpty(((ListSection)((PhotoGroup)groups.get(position)).items.get(i)).price)){
						// The price cell shows the section's price after the label 单价:.
						viewHolder.item0PriceText.setText("单价:" + ((ListSection)(((PhotoGroup)groups.get(position)).items.get(i))).price);
					}
					
					// Only the first item's thumbnail is shown per section. An empty thumbImage
					// skips the load, and the cell stays empty.
					if(StringUtils.isNotEmpty(((PhotoModel)(((ListSection)(((PhotoGroup)groups.get(position)).items.get(i))).photos.get(0))).thumbImage)){
						BaseApplication.imageLoader.displayImage(viewHolder.item0Image, ((PhotoModel)(((ListSection)(((PhotoGroup)groups.get(position)).items.get(i))).photos.get(0))).thumbImage);
					}
					
					// The shared listener is attached even when the thumbnail load was skipped, so
					// tapping an empty cell still opens the viewer with all of the adapter's
					// photos.
					viewHolder.item0Image.setOnClickListener(itemClickListener);
					break;
				
				// Cases 1 to 8 repeat case 0 exactly, each with its own cell views.
				case 1:
					if(StringUtils.isNotEmpty(((ListSection)((PhotoGroup)groups.get(position)).items.get(i)).name)){
						viewHolder.item1NameText.setText(((ListSection)(((PhotoGroup)groups.get(position)).items.get(i))).name);
					}
					
					if(StringUtils.isNotEmpty(((ListSection)((PhotoGroup)groups.get(position)).items.get(i)).price)){
						viewHolder.item1PriceText.setText("单价:" + ((ListSection)(((PhotoGroup)groups.get(position)).items.get(i))).price);
					}
					
					if(StringUtils.isNotEmpty(((PhotoModel)(((ListSection)(((PhotoGroup)groups.get(position)).items.get(i))).photos.get(0))).thumbImage))
						BaseApplication.imageLoader.displayImage(viewHolder.item1Image, ((PhotoModel)(((ListSection)(((PhotoGroup)groups.get(position)).items.get(i))).photos.get(0))).thumbImage);
					
					viewHolder.item1Image.setOnClickListener(itemClickListener);
					break;
					
				case 2:
					if(StringUtils.isNotEmpty(((ListSection)((PhotoGroup)groups.get(position)).items.get(i)).name)){
						viewHolder.item2NameText.setText(((ListSection)(((PhotoGroup)groups.get(position)).items.get(i))).name);
					}
					
					if(StringUtils.isNotEmpty(((ListSection)((PhotoGroup)groups.get(position)).items.get(i)).price)){
						viewHolder.item2PriceText.setText("单价:" + ((ListSection)(((PhotoGroup)groups.get(position)).items.get(i))).price);
					}
					
					if(StringUtils.isNotEmpty(((PhotoModel)(((ListSection)(((PhotoGroup)groups.get(position)).items.get(i))).photos.get(0))).thumbImage))
						BaseApplication.imageLoader.displayImage(viewHolder.item2Image, ((PhotoModel)(((ListSection)(((PhotoGroup)groups.get(position)).items.get(i))).photos.get(0))).thumbImage);
					
					viewHolder.item2Image.setOnClickListener(itemClickListener);
					break;
					
				case 3:
					if(StringUtils.isNotEmpty(((ListSection)((PhotoGroup)groups.get(position)).items.get(i)).name)){
						viewHolder.item3NameText.setText(((ListSection)(((PhotoGroup)groups.get(position)).items.get(i))).name);
					}
					
					if(StringUtils.isNotEmpty(((ListSection)((PhotoGroup)groups.get(position)).items.get(i)).price)){
						viewHolder.item3PriceText.setText("单价:" + ((ListSection)(((PhotoGroup)groups.get(position)).items.get(i))).price);
					}
					
					if(StringUtils.isNotEmpty(((PhotoModel)(((ListSection)(((PhotoGroup)groups.get(position)).items.get(i))).photos.get(0))).thumbImage))
						BaseApplication.imageLoader.displayImage(viewHolder.item3Image, ((PhotoModel)(((ListSection)(((PhotoGroup)groups.get(position)).items.get(i))).photos.get(0))).thumbImage);
					
					viewHolder.item3Image.setOnClickListener(itemClickListener);
					break;
					
				case 4:
					if(StringUtils.isNotEmpty(((ListSection)((PhotoGroup)groups.get(position)).items.get(i)).name)){
						viewHolder.item4NameText.setText(((ListSection)(((PhotoGroup)groups.get(position)).items.get(i))).name);
					}
					
					if(StringUtils.isNotEmpty(((ListSection)((PhotoGroup)groups.get(position)).items.get(i)).price)){
						viewHolder.item4PriceText.setText("单价:" + ((ListSection)(((PhotoGroup)groups.get(position)).items.get(i))).price);
					}
					
					if(StringUtils.isNotEmpty(((PhotoModel)(((ListSection)(((PhotoGroup)groups.get(position)).items.get(i))).photos.get(0))).thumbImage))
						BaseApplication.imageLoader.displayImage(viewHolder.item4Image, ((PhotoModel)(((ListSection)(((PhotoGroup)groups.get(position)).items.get(i))).photos.get(0))).thumbImage);
					
					viewHolder.item4Image.setOnClickListener(itemClickListener);
					break;
					
				case 5:
					if(StringUtils.isNotEmpty(((ListSection)((PhotoGroup)groups.get(position)).items.get(i)).name)){
						viewHolder.item5NameText.setText(((ListSection)(((PhotoGroup)groups.get(position)).items.get(i))).name);
					}
					
					if(StringUtils.isNotEmpty(((ListSection)((PhotoGroup)groups.get(position)).items.get(i)).price)){
						viewHolder.item5PriceText.setText("单价:" + ((ListSection)(((PhotoGroup)groups.get(position)).items.get(i))).price);
					}
					
					if(StringUtils.isNotEmpty(((PhotoModel)(((ListSection)(((PhotoGroup)groups.get(position)).items.get(i))).photos.get(0))).thumbImage))
						BaseApplication.imageLoader.displayImage(viewHolder.item5Image, ((PhotoModel)(((ListSection)(((PhotoGroup)groups.get(position)).items.get(i))).photos.get(0))).thumbImage);
					
					viewHolder.item5Image.setOnClickListener(itemClickListener);
					break;
					
				case 6:
					if(StringUtils.isNotEmpty(((ListSection)((PhotoGroup)groups.get(position)).items.get(i)).name)){
						viewHolder.item6NameText.setText(((ListSection)(((PhotoGroup)groups.get(position)).items.get(i))).name);
					}
					
					if(StringUtils.isNotEmpty(((ListSection)((PhotoGroup)groups.get(position)).items.get(i)).price)){
						viewHolder.item6PriceText.setText("单价:" + ((ListSection)(((PhotoGroup)groups.get(position)).items.get(i))).price);
					}
					
					if(StringUtils.isNotEmpty(((PhotoModel)(((ListSection)(((PhotoGroup)groups.get(position)).items.get(i))).photos.get(0))).thumbImage))
						BaseApplication.imageLoader.displayImage(viewHolder.item6Image, ((PhotoModel)(((ListSection)(((PhotoGroup)groups.get(position)).items.get(i))).photos.get(0))).thumbImage);
					
					viewHolder.item6Image.setOnClickListener(itemClickListener);
					break;
					
				case 7:
					if(StringUtils.isNotEmpty(((ListSection)((PhotoGroup)groups.get(position)).items.get(i)).name)){
						viewHolder.item7NameText.setText(((ListSection)(((PhotoGroup)groups.get(position)).items.get(i))).name);
					}
					
					if(StringUtils.isNotEmpty(((ListSection)((PhotoGroup)groups.get(position)).items.get(i)).price)){
						viewHolder.item7PriceText.setText("单价:" + ((ListSection)(((PhotoGroup)groups.get(position)).items.get(i))).price);
					}
					
					if(StringUtils.isNotEmpty(((PhotoModel)(((ListSection)(((PhotoGroup)groups.get(position)).items.get(i))).photos.get(0))).thumbImage))
						BaseApplication.imageLoader.displayImage(viewHolder.item7Image, ((PhotoModel)(((ListSection)(((PhotoGroup)groups.get(position)).items.get(i))).photos.get(0))).thumbImage);
					
					viewHolder.item7Image.setOnClickListener(itemClickListener);
					break;
					
				case 8:
					if(StringUtils.isNotEmpty(((ListSection)((PhotoGroup)groups.get(position)).items.get(i)).name)){
						viewHolder.item8NameText.setText(((ListSection)(((PhotoGroup)groups.get(position)).items.get(i))).name);
					}
					
					if(StringUtils.isNotEmpty(((ListSection)((PhotoGroup)groups.get(position)).items.get(i)).price)){
						viewHolder.item8PriceText.setText("单价:" + ((ListSection)(((PhotoGroup)groups.get(position)).items.get(i))).price);
					}
					
					if(StringUtils.isNotEmpty(((PhotoModel)(((ListSection)(((PhotoGroup)groups.get(position)).items.get(i))).photos.get(0))).thumbImage))
						BaseApplication.imageLoader.displayImage(viewHolder.item8Image, ((PhotoModel)(((ListSection)(((PhotoGroup)groups.get(position)).items.get(i))).photos.get(0))).thumbImage);
					
					viewHolder.item8Image.setOnClickListener(itemClickListener);
					break;
					
				// Sections after the ninth (index 9 and up) have no cell and are not shown.
				default:
					break;
				}
			}	
		}
		
		else{
			// Shows the two-image rows. photoRowContainer's visibility is not set in this branch.
			viewHolder.pairGridContainer.setVisibility(View.VISIBLE);
			for(LinearLayout pairRow : new LinearLayout[]{viewHolder.pairRow0Container, viewHolder.pairRow1Container, viewHolder.pairRow2Container, viewHolder.pairRow3Container, viewHolder.pairRow4Container, viewHolder.pairRow5Container}){
				pairRow.setVisibility(View.GONE);
			}
			// Only the second images are cleared, because each is loaded only when its section has
			// at least two photos, and otherwise it would keep a recycled row's picture.
			for(ImageView secondImage : new ImageView[]{viewHolder.pair0SecondImage, viewHolder.pair1SecondImage, viewHolder.pair2SecondImage, viewHolder.pair3SecondImage, viewHolder.pair4SecondImage, viewHolder.pair5SecondImage}){
				secondImage.setImageDrawable(null);
			}
			
			// At most six sections are shown. Index 6 and above falls to the default case.
			for(int i = 0; i < (((PhotoGroup)groups.get(position)).items.size()); i ++){
				switch(i){
				case 0:											
					// All rows are hidden above and each used row is made VISIBLE here, so extra
					// rows from a recycled view are not shown.
					viewHolder.pairRow0Container.setVisibility(View.VISIBLE);
					
					// items.get(0) requires a non-empty section. The second image is loaded only
					// when the section has at least two items, and otherwise stays empty.
					if(StringUtils.isNotEmpty(((PhotoModel)(((ListSection)(((PhotoGroup)groups.get(position)).items.get(i))).photos.get(0))).thumbImage))
						BaseApplication.imageLoader.displayImage(viewHolder.pair0Image, ((PhotoModel)(((ListSection)(((PhotoGroup)groups.get(position)).items.get(i))).photos.get(0))).thumbImage);
					// The title is written with no emptiness check, unlike the mode-1 names, so
					// each used row always replaces a recycled title.
					viewHolder.pair0TitleText.setText(((ListSection)(((PhotoGroup)groups.get(position)).items.get(i))).name);
					
					if(((ListSection)(((PhotoGroup)groups.get(position)).items.get(i))).photos.size() > 1){
						if(StringUtils.isNotEmpty(((PhotoModel)(((ListSection)(((PhotoGroup)groups.get(position)).items.get(i))).photos.get(1))).thumbImage)){
							BaseApplication.imageLoader.displayImage(viewHolder.pair0SecondImage, ((PhotoModel)(((ListSection)(((PhotoGroup)groups.get(position)).items.get(i))).photos.get(1))).thumbImage);
						}
					}
				
					// Both images of the row get the shared listener, and either one opens the
					// viewer at index 0.
					viewHolder.pair0Image.setOnClickListener(itemClickListener);
					viewHolder.pair0SecondImage.setOnClickListener(itemClickListener);		
					break;
				// Cases 1 to 5 repeat case 0 for rows 1 to 5, each with its own container, title
				// and images.
				case 1:
					viewHolder.pairRow1Container.setVisibility(View.VISIBLE);
					
					if(StringUtils.isNotEmpty(((PhotoModel)(((ListSection)(((PhotoGroup)groups.get(position)).items.get(i))).photos.get(0))).thumbImage))
						BaseApplication.imageLoader.displayImage(viewHolder.pair1Image, ((PhotoModel)(((ListSection)(((PhotoGroup)groups.get(position)).items.get(i))).photos.get(0))).thumbImage);
					viewHolder.pair1TitleText.setText(((ListSection)(((PhotoGroup)groups.get(position)).items.get(i))).name);
					
					if(((ListSection)(((PhotoGroup)groups.get(position)).items.get(i))).photos.size() > 1){
						if(StringUtils.isNotEmpty(((PhotoModel)(((ListSection)(((PhotoGroup)groups.get(position)).items.get(i))).photos.get(1))).thumbImage)){
							BaseApplication.imageLoader.displayImage(viewHolder.pair1SecondImage, ((PhotoModel)(((ListSection)(((PhotoGroup)groups.get(position)).items.get(i))).photos.get(1))).thumbImage);
						}
					}
					
					viewHolder.pair1Image.setOnClickListener(itemClickListener);
					viewHolder.pair1SecondImage.setOnClickListener(itemClickListener);
					break;
				case 2:
					viewHolder.pairRow2Container.setVisibility(View.VISIBLE);
					
					if(StringUtils.isNotEmpty(((PhotoModel)(((ListSection)(((PhotoGroup)groups.get(position)).items.get(i))).photos.get(0))).thumbImage))
						BaseApplication.imageLoader.displayImage(viewHolder.pair2Image, ((PhotoModel)(((ListSection)(((PhotoGroup)groups.get(position)).items.get(i))).photos.get(0))).thumbImage);
					viewHolder.pair2TitleText.setText(((ListSection)(((PhotoGroup)groups.get(position)).items.get(i))).name);
					
					if(((ListSection)(((PhotoGroup)groups.get(position)).items.get(i))).photos.size() > 1){
						if(StringUtils.isNotEmpty(((PhotoModel)(((ListSection)(((PhotoGroup)groups.get(position)).items.get(i))).photos.get(1))).thumbImage)){
							BaseApplication.imageLoader.displayImage(viewHolder.pair2SecondImage, ((PhotoModel)(((ListSection)(((PhotoGroup)groups.get(position)).items.get(i))).photos.get(1))).thumbImage);
						}
					}
					
					viewHolder.pair2SecondImage.setOnClickListener(itemClickListener);
					viewHolder.pair2Image.setOnClickListener(itemClickListener);
					break;
				case 3:
					viewHolder.pairRow3Container.setVisibility(View.VISIBLE);
					
					if(StringUtils.isNotEmpty(((PhotoModel)(((ListSection)(((PhotoGroup)groups.get(position)).items.get(i))).photos.get(0))).thumbImage))
						BaseApplication.imageLoader.displayImage(viewHolder.pair3Image, ((PhotoModel)(((ListSection)(((PhotoGroup)groups.get(position)).items.get(i))).photos.get(0))).thumbImage);
					// Row 3's title view was bound to pair4TitleText, so this writes the row-3
					// title.
					viewHolder.pair4TitleText.setText(((ListSection)(((PhotoGroup)groups.get(position)).items.get(i))).name);
					
					if(((ListSection)(((PhotoGroup)groups.get(position)).items.get(i))).photos.size() > 1){
						if(StringUtils.isNotEmpty(((PhotoModel)(((ListSection)(((PhotoGroup)groups.get(position)).items.get(i))).photos.get(1))).thumbImage)){
							BaseApplication.imageLoader.displayImage(viewHolder.pair3SecondImage, ((PhotoModel)(((ListSection)(((PhotoGroup)groups.get(position)).items.get(i))).photos.get(1))).thumbImage);
						}
					}
					
					viewHolder.pair3Image.setOnClickListener(itemClickListener);
					viewHolder.pair3SecondImage.setOnClickListener(itemClickListener);
					break;
				case 4:
					viewHolder.pairRow4Container.setVisibility(View.VISIBLE);
					
					if(StringUtils.isNotEmpty(((PhotoModel)(((ListSection)(((PhotoGroup)groups.get(position)).items.get(i))).photos.get(0))).thumbImage))
						BaseApplication.imageLoader.displayImage(viewHolder.pair4Image, ((PhotoModel)(((ListSection)(((PhotoGroup)groups.get(position)).items.get(i))).photos.get(0))).thumbImage);
					// pair4SecondTitleText holds the row-4 title view bound during inflation.
					viewHolder.pair4SecondTitleText.setText(((ListSection)(((PhotoGroup)groups.get(position)).items.get(i))).name);
					
					if(((ListSection)(((PhotoGroup)groups.get(position)).items.get(i))).photos.size() > 1){
						if(StringUtils.isNotEmpty(((PhotoModel)(((ListSection)(((PhotoGroup)groups.get(position)).items.get(i))).photos.get(1))).thumbImage)){
							BaseApplication.imageLoader.displayImage(viewHolder.pair4SecondImage, ((PhotoModel)(((ListSection)(((PhotoGroup)groups.get(position)).items.get(i))).photos.get(1))).thumbImage);
						}
					}
					
					viewHolder.pair4Image.setOnClickListener(itemClickListener);
					viewHolder.pair4SecondImage.setOnClickListener(itemClickListener);
					break;
				case 5:
					viewHolder.pairRow5Container.setVisibility(View.VISIBLE);
					
					if(StringUtils.isNotEmpty(((PhotoModel)(((ListSection)(((PhotoGroup)groups.get(position)).items.get(i))).photos.get(0))).thumbImage))
						BaseApplication.imageLoader.displayImage(viewHolder.pair5Image, ((PhotoModel)(((ListSection)(((PhotoGroup)groups.get(position)).items.get(i))).photos.get(0))).thumbImage);
					viewHolder.pair5TitleText.setText(((ListSection)(((PhotoGroup)groups.get(position)).items.get(i))).name);
					
					if(((ListSection)(((PhotoGroup)groups.get(position)).items.get(i))).photos.size() > 1){
						if(StringUtils.isNotEmpty(((PhotoModel)(((ListSection)(((PhotoGroup)groups.get(position)).items.get(i))).photos.get(1))).thumbImage)){
							BaseApplication.imageLoader.displayImage(viewHolder.pair5SecondImage, ((PhotoModel)(((ListSection)(((PhotoGroup)groups.get(position)).items.get(i))).photos.get(1))).thumbImage);
						}
					}
					
					viewHolder.pair5Image.setOnClickListener(itemClickListener);
					viewHolder.pair5SecondImage.setOnClickListener(itemClickListener);
					break;
				default:
					break;
				}				
			}
		}
		
		// In mode 3 this whole block is skipped, so the address row is neither shown nor filled
		// here and keeps its layout or recycled state.
		if(displayMode != 3){
			viewHolder.addressRow.setVisibility(View.VISIBLE);
			
			// The address follows the label 地址： with no emptiness check.
			viewHolder.addressText.setText("地址：" + ((PhotoGroup)groups.get(position)).address);
			// The phone line, with label 电话：, is filled only in mode 1. In the other non-3 modes
			// phoneText is hidden, and nothing here makes it visible again.
			if(displayMode == 1)
				viewHolder.phoneText.setText("电话：" + ((PhotoGroup)groups.get(position)).phone);
			else
				viewHolder.phoneText.setVisibility(View.GONE);
		}
		
		// Returns either the reused view or the newly inflated one, holding the same holder in its
		// tag.
		return convertView;
	}
}
