/*
 * Binds a list of PhotoNoteModel objects to note rows. Each row shows the year, the date, the
 * text, the comment count, an optional city, up to six thumbnails, an optional tag and a delete
 * button. The list is untyped and every access casts the element back to PhotoNoteModel, so any
 * other object put in it fails only when its row is drawn. Rows are recycled through
 * PersonalNoteViewHolder. getView therefore resets every conditional view before setting it, so a
 * reused row never keeps the previous note's city, thumbnails, button or tag.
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

import com.veltelix.travel.app.BaseApplication;
import com.veltelix.travel.model.PhotoModel;
import com.veltelix.travel.model.PhotoNoteModel;

import java.util.List;

/**
 * Adapter for a user's photo notes. The list is shared by reference, so clearPhotoNotes empties
 * the caller's list as well.
 */
public class PersonalNoteAdapter extends BaseAdapter 
{
	/**
	 * Used only to get a LayoutInflater for new rows.
	 */
	private Context context;
	/**
	 * Package-visible, so classes in this package that are given the adapter can read it directly.
	 */
	List photoNotes;
	/**
	 * Stored for the delete action. getView never calls it and passes the adapter itself to each
	 * row's listener instead.
	 */
	OnPhotoNoteClickListener listener;
	public PersonalNoteAdapter(Context context, List photoNotes, OnPhotoNoteClickListener listener)
	{
		this.context = context;
		this.photoNotes = photoNotes;
		this.listener = listener;
	}
	
	/**
	 * Empties the list in place and refreshes the view.
	 */
	public void clearPhotoNotes()
	{
		// Throws if the held list does not support clear, as with a fixed-size or unmodifiable
		// list.
		photoNotes.clear();
		notifyDataSetChanged();
	}
	
	/**
	 * Appends without calling notifyDataSetChanged, so after a batch of adds the caller must
	 * refresh.
	 */
	public void addPhotoNote(PhotoNoteModel note)
	{
		photoNotes.add(note);
	}
	
	/**
	 * Swaps in a new list reference and refreshes. Later changes to the old list are no longer
	 * shown.
	 */
	public void setPhotoNotes(List photoNotes)
	{
		this.photoNotes = photoNotes;
		notifyDataSetChanged();
	}
	
	@Override
	public int getCount() 
	{
		// Reads the held list live, so adds made through addPhotoNote raise the count even before
		// the view is refreshed.
		return photoNotes.size();
	}

	@Override
	public Object getItem(int position) 
	{
		// position must be below getCount. The raw element is returned without a cast.
		return photoNotes.get(position);
	}

	/**
	 * Every row reports id 0, so ids cannot tell rows apart.
	 */
	@Override
	public long getItemId(int position) 
	{
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) 
	{
		// A recycled row is reused only if it carries a holder tag. Otherwise a new row is
		// inflated and tagged.
		View view = convertView;
		PersonalNoteViewHolder holder;
		if(convertView == null || convertView.getTag() == null)
		{
			view = LayoutInflater.from(context).inflate(R.layout.item_photo_note2, null);
			holder = new PersonalNoteViewHolder(this);
			holder.cityText = (TextView)view.findViewById(R.id.text_city);
			holder.deleteButton = (TextView)view.findViewById(R.id.button_delete);
			holder.dateText = (TextView)view.findViewById(R.id.text_date);
			holder.contentText = (TextView)view.findViewById(R.id.text_content);
			holder.thumb1 = (ImageView)view.findViewById(R.id.image_note_thumb1);
			holder.thumb2 = (ImageView)view.findViewById(R.id.image_note_thumb2);
			holder.thumb3 = (ImageView)view.findViewById(R.id.image_note_thumb3);
			holder.thumb4 = (ImageView)view.findViewById(R.id.image_note_thumb4);
			holder.thumb5 = (ImageView)view.findViewById(R.id.image_note_thumb5);
			holder.thumb6 = (ImageView)view.findViewById(R.id.image_note_thumb6);
			holder.yearText = (TextView)view.findViewById(R.id.text_year);
			holder.commentCountText = (TextView)view.findViewById(R.id.text_comment_count);
			holder.tagText = (TextView)view.findViewById(R.id.text_note_tag);
			// The tag is what the recycling check above looks for the next time this row is
			// reused.
			view.setTag(holder);
		}
		else
		{
			holder = (PersonalNoteViewHolder)view.getTag();
		}
		
		// time is in seconds. Multiplying by 1000L makes it milliseconds in long arithmetic, so
		// large values do not overflow int. For example, 1500000000 becomes 1500000000000.
		holder.yearText.setText(DateUtil.formatDate(((PhotoNoteModel)photoNotes.get(position)).time*1000L, "yyyy"));
		// Uses the same seconds value as the year line, formatted as month and day.
		holder.dateText.setText(DateUtil.formatDate(((PhotoNoteModel)photoNotes.get(position)).time*1000L, "MM-dd"));
		holder.contentText.setText(((PhotoNoteModel)photoNotes.get(position)).content);
		// Concatenating with an empty string passes text rather than a number, because
		// TextView.setText with an int would treat it as a string resource id.
		holder.commentCountText.setText(""+((PhotoNoteModel)photoNotes.get(position)).comment_num);
		// A cityID of 0 means no city. The city text is hidden first and only made visible here.
		holder.cityText.setVisibility(View.GONE);
		if(((PhotoNoteModel)photoNotes.get(position)).cityID != 0)
		{
			// The city name comes from a local lookup by id. A missing city or an empty name
			// leaves the text hidden.
			CityInfo city = ProvinceCityDao.findByPcId(((PhotoNoteModel)photoNotes.get(position)).cityID);
			if(city != null && StringUtils.isNotEmpty(city.cityName))
			{
				holder.cityText.setVisibility(View.VISIBLE);
				holder.cityText.setText(city.cityName);
			}
		}
		// The delete listener keeps this row's position and reads the note from the list when
		// clicked.
		holder.deleteButton.setOnClickListener(new PhotoNoteClickListener(this,position));
		
		// Only the first six photos get a thumbnail. Any photos beyond index 5 match no case and
		// are skipped.
		holder.thumb1.setVisibility(View.GONE);
		// All slots start hidden so that a recycled row never keeps thumbnails from a note with
		// more photos.
		holder.thumb2.setVisibility(View.GONE);
		holder.thumb3.setVisibility(View.GONE);
		holder.thumb4.setVisibility(View.GONE);
		holder.thumb5.setVisibility(View.GONE);
		holder.thumb6.setVisibility(View.GONE);
		// An empty photoInfo leaves every slot hidden. For a note with two photos, only slots 1
		// and 2 are shown.
		if(((PhotoNoteModel)photoNotes.get(position)).photoInfo.size() > 0)
		{
			for(int i=0;i<((PhotoNoteModel)photoNotes.get(position)).photoInfo.size(); i++)
			{
				switch(i)
				{
				case 0:
					 holder.thumb1.setVisibility(View.VISIBLE);
			         // Each shown slot gets the photo's thumbImage appended to a fixed prefix,
			         // loaded through the application's shared image loader.
			         BaseApplication.imageLoader.display(holder.thumb1, "http://image.travel-app.example" + ((PhotoModel)(((PhotoNoteModel)photoNotes.get(position)).photoInfo.get(i))).thumbImage);
				     break;
				case 1:
					 holder.thumb2.setVisibility(View.VISIBLE);
					 BaseApplication.imageLoader.display(holder.thumb2, "http://image.travel-app.example" + ((PhotoModel)(((PhotoNoteModel)photoNotes.get(position)).photoInfo.get(i))).thumbImage);
				     break;
				case 2:
					holder.thumb3.setVisibility(View.VISIBLE);
					BaseApplication.imageLoader.display(holder.thumb3, "http://image.travel-app.example" + ((PhotoModel)(((PhotoNoteModel)photoNotes.get(position)).photoInfo.get(i))).thumbImage);
				    break;
				case 3:
					holder.thumb4.setVisibility(View.VISIBLE);
					BaseApplication.imageLoader.display(holder.thumb4, "http://image.travel-app.example" + ((PhotoModel)(((PhotoNoteModel)photoNotes.get(position)).photoInfo.get(i))).thumbImage);
				    break;
				case 4:
					holder.thumb5.setVisibility(View.VISIBLE);
					BaseApplication.imageLoader.display(holder.thumb5, "http://image.travel-app.example" + ((PhotoModel)(((PhotoNoteModel)photoNotes.get(position)).photoInfo.get(i))).thumbImage);
				    break;
				case 5:
					holder.thumb6.setVisibility(View.VISIBLE);
					BaseApplication.imageLoader.display(holder.thumb6, "http://image.travel-app.example" + ((PhotoModel)(((PhotoNoteModel)photoNotes.get(position)).photoInfo.get(i))).thumbImage);
				    break;
				}
			}
		}
		
		//the note's owner and a few fixed accounts may delete it
		if(((PhotoNoteModel)photoNotes.get(position)).uid == AppConfig.currentUser.userID || 
				((PhotoNoteModel)photoNotes.get(position)).uid == 10100 ||
				((PhotoNoteModel)photoNotes.get(position)).uid == 7 ||
				((PhotoNoteModel)photoNotes.get(position)).uid == 5)
		{
			// The delete button is made visible here and hidden otherwise.
			holder.deleteButton.setVisibility(View.VISIBLE);
		}
		else
		{
			// Hidden explicitly for every other note, because a recycled row may have shown it.
			holder.deleteButton.setVisibility(View.GONE);
		}
		// The tag is set when type is positive and cleared otherwise.
		if(((PhotoNoteModel)photoNotes.get(position)).type > 0)
		{
			// parseType turns the numeric type into the label text shown after the prefix.
			holder.tagText.setText("标签：" + PhotoNoteModel.parseType(((PhotoNoteModel)photoNotes.get(position)).type));
		}
		else
		{
			// Cleared so that a recycled row does not keep the previous note's tag.
			holder.tagText.setText("");
		}
		return view;
	}

}
