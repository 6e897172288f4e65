/*
 * Turns a list of PhotoNoteModel posts into item_photo_note_content feed rows. Each row shows the
 * author's avatar, gender icon, account and auth badge, the post's year, day and time, and an
 * optional city name looked up through ProvinceCityDao. It also shows up to six thumbnails, the
 * content, the comment count and a tag. BaseApplication.imageLoader fetches images from the image
 * host prefix joined with a stored path. Row views are reused through a PhotoFeedViewHolder kept
 * as the view tag, so each bind resets every field that may differ between posts, and avatar
 * clicks go through PhotoFeedUserClickListener to the OnUserClickListener2 passed in.
 */
package unnamed;

import com.veltelix.travel.model.UserModel;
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

import java.util.ArrayList;
import java.util.List;

public class PhotoFeedAdapter extends BaseAdapter {
	/**
	 * Package-visible so PhotoFeedUserClickListener can read the note at its position; elements
	 * must be PhotoNoteModel.
	 */
	List photoNotes;
	OnUserClickListener2 listener;
	private Context context;
	
	public PhotoFeedAdapter(Context context, List photoNotes, OnUserClickListener2 listener)
	{
		this.photoNotes = new ArrayList();
		this.photoNotes = photoNotes;
		this.context = context;
		this.listener = listener;
	}
	
	public void clearPhotoNotes()
	{
		// Clears the caller's own list object, which this adapter holds by reference.
		photoNotes.clear();
		notifyDataSetChanged();
	}
	
	public void addPhotoNote(PhotoNoteModel note)
	{
		// No redraw is triggered here; call notifyDataSetChanged after adding.
		photoNotes.add(note);
	}
	
	public void setPhotoNotes(List photoNotes)
	{
		this.photoNotes = photoNotes;
		notifyDataSetChanged();
	}
	
	@Override
	public int getCount() 
	{
		return photoNotes.size();
	}

	@Override
	public Object getItem(int position) 
	{
		return photoNotes.get(position);
	}

	@Override
	public long getItemId(int position) 
	{
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) 
	{
		PhotoFeedViewHolder holder;
		View view = convertView;
		// A recycled view without a holder tag is replaced by a fresh inflation rather than cast.
		if(convertView == null || convertView.getTag() == null)
		{
			view = LayoutInflater.from(context).inflate(R.layout.item_photo_note_content, null);
			holder = new PhotoFeedViewHolder(this);
			holder.accountText = (TextView)view.findViewById(R.id.text_account);
			holder.genderIcon = (ImageView)view.findViewById(R.id.image_gender);
			holder.avatar = (ImageView)view.findViewById(R.id.image_avatar);
			holder.yearText = (TextView)view.findViewById(R.id.text_year);
			holder.dateText = (TextView)view.findViewById(R.id.text_date);
			holder.timeText =(TextView)view.findViewById(R.id.text_time);
			holder.cityText = (TextView)view.findViewById(R.id.text_city);
			holder.authBadge = (ImageView)view.findViewById(R.id.image_auth_badge);
			holder.thumb1 = (ImageView)view.findViewById(R.id.image_thumb1);
			holder.thumb2 = (ImageView)view.findViewById(R.id.image_thumb2);
			holder.thumb3 = (ImageView)view.findViewById(R.id.image_thumb3);
			holder.thumb4 = (ImageView)view.findViewById(R.id.image_thumb4);
			holder.thumb5 = (ImageView)view.findViewById(R.id.image_thumb5);
			holder.thumb6 = (ImageView)view.findViewById(R.id.image_thumb6);
			holder.contentText = (TextView)view.findViewById(R.id.text_account_content);
			holder.commentCountText = (TextView)view.findViewById(R.id.text_comment_count);
			holder.tagText = (TextView)view.findViewById(R.id.text_tag);
			view.setTag(holder);
		}
		else
		{
			holder = (PhotoFeedViewHolder)view.getTag();
		}
		
		// The avatar only loads when an icon path is present. A reused row with no icon has its
		// image cleared.
		if(StringUtils.isNotEmpty(((PhotoNoteModel)photoNotes.get(position)).userInfo.iconURL))
		{
			// The stored iconURL is a path, appended to the image host prefix to form the full
			// address.
			BaseApplication.imageLoader.display(holder.avatar, "http://image.travel-app.example"+((PhotoNoteModel)photoNotes.get(position)).userInfo.iconURL);
		}
		else
		{
			holder.avatar.setImageDrawable(null);
		}
		
		// Built anew on each bind so a reused avatar reports the user of the post it now shows.
		holder.avatar.setOnClickListener(new PhotoFeedUserClickListener(this,position));
		// time is in seconds, and multiplying by 1000L gives a long millisecond value: 1500000000
		// becomes 1500000000000.
		holder.yearText.setText(DateUtil.formatDate(((PhotoNoteModel)photoNotes.get(position)).time*1000L, "yyyy"));
		//same day shows 今天
		String CalendarCurrentTime=DateUtil.formatDate(((PhotoNoteModel)photoNotes.get(position)).time*1000L, "yyyy-MM-dd");
		String nowText=DateUtil.formatDate(System.currentTimeMillis(), "yyyy-MM-dd");
		// Both sides are formatted as yyyy-MM-dd, so any post from the current calendar day
		// matches, whatever its hour.
		if(CalendarCurrentTime.equals(nowText)){
			holder.dateText.setText("今天");
		}else{
		// Older posts show only month and day here, because yearText carries the year.
		holder.dateText.setText(DateUtil.formatDate(((PhotoNoteModel)photoNotes.get(position)).time*1000L, "MM-dd"));
		}
		holder.timeText.setText(DateUtil.formatDate(((PhotoNoteModel)photoNotes.get(position)).time*1000L, "HH:mm"));
		// The city text is hidden first and only shown here for notes with a city.
		holder.cityText.setVisibility(View.GONE);
		// cityID 0 counts as no city: the lookup is skipped and the text stays hidden.
		if(((PhotoNoteModel)photoNotes.get(position)).cityID != 0)
		{
			CityInfo city = ProvinceCityDao.findByPcId(((PhotoNoteModel)photoNotes.get(position)).cityID);
			// A missing record or a blank name also leaves the city hidden.
			if(city != null && StringUtils.isNotEmpty(city.cityName))
			{
				holder.cityText.setVisibility(View.VISIBLE);
				holder.cityText.setText(city.cityName);
			}
		}
		
		//gender
		if(((PhotoNoteModel)photoNotes.get(position)).userInfo.gender == UserModel.GENDER_MAN)
		{
			holder.genderIcon.setImageResource(R.drawable.male_logo);
		}
		else if(((PhotoNoteModel)photoNotes.get(position)).userInfo.gender == UserModel.GENDER_WOMAN)
		{
			holder.genderIcon.setImageResource(R.drawable.female_logo);
		}
		else
		{
			// Any gender other than the two constants clears the icon, so a reused row drops the
			// old one.
			holder.genderIcon.setImageDrawable(null);
		}
		
		//user account
		holder.accountText.setText(((PhotoNoteModel)photoNotes.get(position)).userInfo.account);
		
		//thumb
		holder.thumb1.setVisibility(View.GONE);
		// All six thumbnails start hidden on every bind, and the loop below shows only as many as
		// the note has. This way a reused row never keeps extra images.
		holder.thumb2.setVisibility(View.GONE);
		holder.thumb3.setVisibility(View.GONE);
		holder.thumb4.setVisibility(View.GONE);
		holder.thumb5.setVisibility(View.GONE);
		holder.thumb6.setVisibility(View.GONE);
		
		//auth
		if(((PhotoNoteModel)photoNotes.get(position)).userInfo.auth_type > 0)
		{
			// An auth_type of 0 or below hides the badge.
			holder.authBadge.setVisibility(View.VISIBLE);
		}
		else
		{
			holder.authBadge.setVisibility(View.GONE);
		}
		
		// Types 1 to 4 each pick a badge drawable. Any other positive value keeps the badge
		// visible with the background it already had.
		switch(((PhotoNoteModel)photoNotes.get(position)).userInfo.auth_type)
		{
		case 1:
			holder.authBadge.setBackgroundResource(R.drawable.ic_auth_blue);
			break;
		case 2:
			holder.authBadge.setBackgroundResource(R.drawable.ic_auth_blue_big);
			break;
		case 3:
			holder.authBadge.setBackgroundResource(R.drawable.ic_auth_green_middle);
			break;
		case 4:
			holder.authBadge.setBackgroundResource(R.drawable.ic_auth_green_big);
			break;
		}
		
		
		// Only indexes 0 to 5 match a case, so a note with 8 photos shows the first six and skips
		// the rest.
		for(int i=0;i<((PhotoNoteModel)photoNotes.get(position)).photoInfo.size(); i++)
		{
			
			switch(i)
			{
			case 0:
				 holder.thumb1.setVisibility(View.VISIBLE);
		         BaseApplication.imageLoader.display(holder.thumb1,"http://image.travel-app.example" + ((PhotoModel)(((PhotoNoteModel)photoNotes.get(position)).photoInfo.get(i))).thumbImage);
			     break;
			case 1:
				 holder.thumb2.setVisibility(View.VISIBLE);
				 BaseApplication.imageLoader.display(holder.thumb2, "http://image.travel-app.example"+((PhotoModel)(((PhotoNoteModel)photoNotes.get(position)).photoInfo.get(i))).thumbImage);
			     break;
			case 2:
				holder.thumb3.setVisibility(View.VISIBLE);
				BaseApplication.imageLoader.display(holder.thumb3, "http://image.travel-app.example"+((PhotoModel)(((PhotoNoteModel)photoNotes.get(position)).photoInfo.get(i))).thumbImage);
			    break;
			case 3:
				holder.thumb4.setVisibility(View.VISIBLE);
				BaseApplication.imageLoader.display(holder.thumb4, "http://image.travel-app.example"+((PhotoModel)(((PhotoNoteModel)photoNotes.get(position)).photoInfo.get(i))).thumbImage);
			    break;
			case 4:
				holder.thumb5.setVisibility(View.VISIBLE);
				BaseApplication.imageLoader.display(holder.thumb5, "http://image.travel-app.example"+((PhotoModel)(((PhotoNoteModel)photoNotes.get(position)).photoInfo.get(i))).thumbImage);
			    break;
			case 5:
				holder.thumb6.setVisibility(View.VISIBLE);
				BaseApplication.imageLoader.display(holder.thumb6, "http://image.travel-app.example"+((PhotoModel)(((PhotoNoteModel)photoNotes.get(position)).photoInfo.get(i))).thumbImage);
			    break;
			}
		}
		
		holder.contentText.setText(((PhotoNoteModel)photoNotes.get(position)).content);
		// String concatenation avoids setText(int), which would look the count up as a resource
		// id.
		holder.commentCountText.setText(""+ ((PhotoNoteModel)photoNotes.get(position)).comment_num);
		if(((PhotoNoteModel)photoNotes.get(position)).type != 0)
		{
			holder.tagText.setText("标签：" + PhotoNoteModel.parseType(((PhotoNoteModel)photoNotes.get(position)).type));
		}
		else
		{
			// Cleared for type 0 so a reused row does not keep the previous post's tag.
			holder.tagText.setText("");
		}
		return view;
	}
	
	

}
