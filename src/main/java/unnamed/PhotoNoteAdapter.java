/*
 * Shows a photo note and its comments in one list, where an item with commentID 0 stands for the
 * note itself and every other item is a comment. Each row layout holds both a note section and a
 * comment section, and getView shows one and hides the other. The note section draws its data from
 * the separate note field, not from the list item. Taps on avatars and on the six photo slots are
 * forwarded through small listener objects to the PhotoNoteActionListener as user IDs or photo
 * indexes 0 to 5.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veltelix.travel.app.BaseApplication;
import com.veltelix.travel.model.PhotoCommentModel;
import com.veltelix.travel.model.PhotoModel;
import com.veltelix.travel.model.PhotoNoteModel;

import java.util.List;

public class PhotoNoteAdapter extends BaseAdapter {

    /**
     * Items must be PhotoCommentModel; PhotoCommentAuthorClickListener reads this list by position
     * when a comment avatar is tapped.
     */
    List comments;
    private Context context;
    /**
     * Receives every user and photo tap the row listeners report.
     */
    PhotoNoteActionListener listener;
    /**
     * Source for the header row; the author avatar listener reads its userInfo at tap time.
     */
    PhotoNoteModel note;

    public PhotoNoteAdapter(Context context2, List list, PhotoNoteActionListener photoNoteActionListener, PhotoNoteModel PhotoNoteModel) {
        super();
        context = context2;
        comments = list;
        note = PhotoNoteModel;
        listener = photoNoteActionListener;
    }

    /**
     * Appends without notifying; call notifyDataSetChanged afterwards so the list view picks up
     * the new comment.
     */
    public void addComment(PhotoCommentModel photoCommentModel) {
        comments.add(photoCommentModel);
    }

    /**
     * Replaces the list reference and redraws; the note field stays as it was.
     */
    public void setComments(List list) {
        comments = list;
        notifyDataSetChanged();
    }

    /**
     * Counts list items, so the header row exists only if the list holds an item with commentID 0.
     */
    public int getCount() {
        return comments.size();
    }

    public Object getItem(int i) {
        return comments.get(i);
    }

    /**
     * Every row reports ID 0.
     */
    public long getItemId(int i) {
        return 0L;
    }

    /**
     * Reuses the row's PhotoNoteViewHolder from the view tag when there is one; a view without a
     * tag is inflated again and all its children are looked up once.
     */
    public View getView(int i, View view, ViewGroup viewgroup) {
        PhotoNoteViewHolder photonoteviewholder;
        if (view == null || view.getTag() == null) {
            // Inflated with no parent, so the root layout params from the row XML are not applied
            // against the list view.
            view = LayoutInflater.from(context).inflate(R.layout.photonote_comment_item, null);
            photonoteviewholder = new PhotoNoteViewHolder(this);
            photonoteviewholder.commentLayout = (LinearLayout) view.findViewById(R.id.comment_layout);
            photonoteviewholder.commentAvatar = (ImageView) view.findViewById(R.id.comment_avatar_img);
            photonoteviewholder.commentName = (TextView) view.findViewById(R.id.comment_name_txt);
            photonoteviewholder.commentAuthIcon = (ImageView) view.findViewById(R.id.person_tag_img);
            photonoteviewholder.commentContent = (TextView) view.findViewById(R.id.comment_content_txt);
            photonoteviewholder.commentTime = (TextView) view.findViewById(R.id.comment_time_txt);
            photonoteviewholder.genderIcon = (ImageView) view.findViewById(R.id.comment_gender_img);
            photonoteviewholder.noteLayout = (LinearLayout) view.findViewById(R.id.text_layout);
            photonoteviewholder.authorAvatar = (ImageView) view.findViewById(R.id.author_img);
            photonoteviewholder.authorGender = (ImageView) view.findViewById(R.id.author_gender_img);
            photonoteviewholder.authorAuthIcon = (ImageView) view.findViewById(R.id.auth_img);
            photonoteviewholder.authorName = (TextView) view.findViewById(R.id.author_name_txt);
            photonoteviewholder.cityText = (TextView) view.findViewById(R.id.note_city_txt);
            photonoteviewholder.noteTime = (TextView) view.findViewById(R.id.date_txt);
            photonoteviewholder.photo1 = (ImageView) view.findViewById(R.id.image1);
            photonoteviewholder.photo2 = (ImageView) view.findViewById(R.id.image2);
            photonoteviewholder.photo3 = (ImageView) view.findViewById(R.id.image3);
            photonoteviewholder.photo4 = (ImageView) view.findViewById(R.id.image4);
            photonoteviewholder.photo5 = (ImageView) view.findViewById(R.id.image5);
            photonoteviewholder.photo6 = (ImageView) view.findViewById(R.id.image6);
            photonoteviewholder.noteContent = (TextView) view.findViewById(R.id.note_content);
            photonoteviewholder.tagText = (TextView) view.findViewById(R.id.tag_txt);
            photonoteviewholder.commentCountText = (TextView) view.findViewById(R.id.comment_count_txt);
            // Storing the holder in the tag is what lets the next recycled call skip the lookups
            // above.
            view.setTag(photonoteviewholder);
        } else {
            photonoteviewholder = (PhotoNoteViewHolder) view.getTag();
        }
        // A comment ID of 0 marks the header row: show the note section and hide the comment
        // section.
        if (((PhotoCommentModel) comments.get(i)).commentID == 0L) {
            photonoteviewholder.noteLayout.setVisibility(View.VISIBLE);
            photonoteviewholder.commentLayout.setVisibility(View.GONE);
            // All header data comes from note; a null note leaves the note section's children
            // untouched.
            if (note != null) {
                photonoteviewholder.authorName.setText(note.userInfo.account);
                // Only the two known gender values set a background for the author.
                if (note.userInfo.gender == UserModel.GENDER_MAN) {
                    photonoteviewholder.authorGender.setBackgroundResource(R.drawable.icon_male);
                } else if (note.userInfo.gender == UserModel.GENDER_WOMAN) {
                    photonoteviewholder.authorGender.setBackgroundResource(R.drawable.icon_female);
                }
                // An icon URL that contains the image host after its first character is loaded as
                // given; any other value, such as a bare path, gets the host prefix prepended.
                if (note.userInfo.iconURL.indexOf("travelapp.example") > 0) {
                    BaseApplication.imageLoader.display(photonoteviewholder.authorAvatar, note.userInfo.iconURL);
                } else {
                    BaseApplication.imageLoader.display(photonoteviewholder.authorAvatar, (new StringBuilder("http://image.travelapp.example")).append(note.userInfo.iconURL).toString());
                }
                // A non-zero auth_type shows the badge; values 1 to 4 each pick one coloured
                // drawable.
                if (note.userInfo.auth_type != 0) {
                    photonoteviewholder.authorAuthIcon.setVisibility(View.VISIBLE);
                    switch (note.userInfo.auth_type) {
                        case 1:
                            photonoteviewholder.authorAuthIcon.setImageResource(R.drawable.auth_blue);
                            break;

                        case 2:
                            photonoteviewholder.authorAuthIcon.setImageResource(R.drawable.auth_red);
                            break;

                        case 3:
                            photonoteviewholder.authorAuthIcon.setImageResource(R.drawable.auth_black);
                            break;

                        case 4:
                            photonoteviewholder.authorAuthIcon.setImageResource(R.drawable.auth_orange);
                            break;
                    }
                } else {
                    photonoteviewholder.authorAuthIcon.setVisibility(View.GONE);
                }
                // A new listener is attached on every bind; it reports note.userInfo.userID.
                photonoteviewholder.authorAvatar.setOnClickListener(new PhotoNoteAuthorClickListener(this));
                // Photo j fills slot j+1 and is made visible, loaded from its thumbImage path with
                // the host prefix; with three photos, slots photo1 to photo3 show. Indexes past 5
                // match no case and are not drawn.
                if (note.photoInfo.size() > 0) {
                    for (int j = 0; j < note.photoInfo.size(); j++) {
                        switch (j) {
                            case 0:
                                photonoteviewholder.photo1.setVisibility(View.VISIBLE);
                                BaseApplication.imageLoader.display(photonoteviewholder.photo1, (new StringBuilder("http://image.travelapp.example")).append(((PhotoModel) note.photoInfo.get(j)).thumbImage).toString());
                                break;

                            case 1:
                                photonoteviewholder.photo2.setVisibility(View.VISIBLE);
                                BaseApplication.imageLoader.display(photonoteviewholder.photo2, (new StringBuilder("http://image.travelapp.example")).append(((PhotoModel) note.photoInfo.get(j)).thumbImage).toString());
                                break;

                            case 2:
                                photonoteviewholder.photo3.setVisibility(View.VISIBLE);
                                BaseApplication.imageLoader.display(photonoteviewholder.photo3, (new StringBuilder("http://image.travelapp.example")).append(((PhotoModel) note.photoInfo.get(j)).thumbImage).toString());
                                break;

                            case 3:
                                photonoteviewholder.photo4.setVisibility(View.VISIBLE);
                                BaseApplication.imageLoader.display(photonoteviewholder.photo4, (new StringBuilder("http://image.travelapp.example")).append(((PhotoModel) note.photoInfo.get(j)).thumbImage).toString());
                                break;

                            case 4:
                                photonoteviewholder.photo5.setVisibility(View.VISIBLE);
                                BaseApplication.imageLoader.display(photonoteviewholder.photo5, (new StringBuilder("http://image.travelapp.example")).append(((PhotoModel) note.photoInfo.get(j)).thumbImage).toString());
                                break;

                            case 5:
                                photonoteviewholder.photo6.setVisibility(View.VISIBLE);
                                BaseApplication.imageLoader.display(photonoteviewholder.photo6, (new StringBuilder("http://image.travelapp.example")).append(((PhotoModel) note.photoInfo.get(j)).thumbImage).toString());
                                break;
                        }
                    }

                }
                // All six slots get a listener whatever the photo count; each reports its fixed
                // index, so photo1 sends 0 and photo6 sends 5, matching j above.
                photonoteviewholder.photo1.setOnClickListener(new PhotoNoteImage0ClickListener(this));
                photonoteviewholder.photo2.setOnClickListener(new PhotoNoteImage1ClickListener(this));
                photonoteviewholder.photo3.setOnClickListener(new PhotoNoteImage2ClickListener(this));
                photonoteviewholder.photo4.setOnClickListener(new PhotoNoteImage3ClickListener(this));
                photonoteviewholder.photo5.setOnClickListener(new PhotoNoteImage4ClickListener(this));
                photonoteviewholder.photo6.setOnClickListener(new PhotoNoteImage5ClickListener(this));
                // A positive type adds a tag line: a fixed label prefix followed by the text
                // PhotoNoteModel.parseType returns.
                if (note.type > 0) {
                    photonoteviewholder.tagText.setText((new StringBuilder("\u6807\u7B7E\uFF1A")).append(PhotoNoteModel.parseType(note.type)).toString());
                }
                photonoteviewholder.noteContent.setText(note.content);
                // The stored time is treated as seconds and scaled to milliseconds; the long
                // literal keeps the product in long, so 3,000,000 becomes 3,000,000,000 without
                // wrapping past the int limit.
                photonoteviewholder.noteTime.setText(DateUtil.formatDate(note.time * 1000L, "yyyy-MM-dd HH:mm:ss"));
                // The city label is shown only when cityID is non-zero and ProvinceCityDao finds a
                // city with a non-empty name.
                if (note.cityID != 0) {
                    CityInfo city = ProvinceCityDao.findByPcId(note.cityID);
                    if (city != null && StringUtils.isNotEmpty(city.cityName)) {
                        photonoteviewholder.cityText.setVisibility(View.VISIBLE);
                        photonoteviewholder.cityText.setText(city.cityName);
                    }
                }
                // The comment count is shown as plain decimal text, e.g. 12 becomes "12".
                photonoteviewholder.commentCountText.setText((new StringBuilder(String.valueOf(note.comment_num))).toString());

            }
        } else {

            // Any non-zero comment ID is a comment row: the comment section is shown and the note
            // section hidden.
            photonoteviewholder.commentLayout.setVisibility(View.VISIBLE);
            photonoteviewholder.noteLayout.setVisibility(View.GONE);
            // Every value in this branch comes from the comment at position i and its
            // commentUserInfo.
            photonoteviewholder.commentName.setText(((PhotoCommentModel) comments.get(i)).commentUserInfo.account);
            // The avatar loads only for a non-empty icon path. Otherwise the recycled image is cleared.
            if (StringUtils.isNotEmpty(((PhotoCommentModel) comments.get(i)).commentUserInfo.iconURL)) {
                BaseApplication.imageLoader.display(photonoteviewholder.commentAvatar, (new StringBuilder("http://image.travelapp.example")).append(((PhotoCommentModel) comments.get(i)).commentUserInfo.iconURL).toString());
            } else {
                photonoteviewholder.commentAvatar.setImageDrawable(null);
            }
            // The listener captures position i and looks the comment up again when tapped.
            photonoteviewholder.commentAvatar.setOnClickListener(new PhotoCommentAuthorClickListener(this, i));
            // Unlike the author row, an unknown gender clears the background with resource 0 so a
            // recycled icon does not remain.
            if (((PhotoCommentModel) comments.get(i)).commentUserInfo.gender == UserModel.GENDER_MAN) {
                photonoteviewholder.genderIcon.setBackgroundResource(R.drawable.icon_male);
            } else if (((PhotoCommentModel) comments.get(i)).commentUserInfo.gender == UserModel.GENDER_WOMAN) {
                photonoteviewholder.genderIcon.setBackgroundResource(R.drawable.icon_female);
            } else {
                photonoteviewholder.genderIcon.setBackgroundResource(0);
            }
            // Here only positive auth_type values show the badge; zero or negative hides it.
            // Values 1 to 4 map to the same four drawables as the author badge.
            if (((PhotoCommentModel) comments.get(i)).commentUserInfo.auth_type > 0) {
                photonoteviewholder.commentAuthIcon.setVisibility(View.VISIBLE);
                switch (((PhotoCommentModel) comments.get(i)).commentUserInfo.auth_type) {
                    case 1:
                        photonoteviewholder.commentAuthIcon.setImageResource(R.drawable.auth_blue);
                        break;

                    case 2:
                        photonoteviewholder.commentAuthIcon.setImageResource(R.drawable.auth_red);
                        break;

                    case 3:
                        photonoteviewholder.commentAuthIcon.setImageResource(R.drawable.auth_black);
                        break;

                    case 4:
                        photonoteviewholder.commentAuthIcon.setImageResource(R.drawable.auth_orange);
                        break;
                }
            } else {
                photonoteviewholder.commentAuthIcon.setVisibility(View.GONE);
            }
            photonoteviewholder.commentContent.setText(((PhotoCommentModel) comments.get(i)).content);
            // Comment times use the same seconds-to-milliseconds scaling as the note but a shorter
            // month-day pattern without year or seconds.
            photonoteviewholder.commentTime.setText(DateUtil.formatDate(((PhotoCommentModel) comments.get(i)).time * 1000L, "MM-dd HH:mm"));

        }
        return view;
    }
}
