/*
 * Lets the user write a photo note with at most three attached pictures. pickPhoto checks the
 * count and external storage, reserves a timestamped jpg path in currentPhotoPath and launches the
 * gallery or the camera. onActivityResult then writes or processes the image at that path, appends
 * it to photoPaths and fills the next thumbnail slot. currentPhotoPath is saved and restored
 * across recreation, since the result may reach a new instance. Listener objects built with this
 * activity are attached in onCreate. The static invoke methods expose handleBack, pickPhoto and
 * resetTagBackgrounds to code outside the class.
 */
package com.veltelix.travel.ui.photo;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.veltelix.travel.R;
import com.veltelix.travel.app.BaseApplicationList;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import unnamed.AppConfig;
import unnamed.DefaultImageProvider;
import unnamed.ImageFileUtil;
import unnamed.PhotoNoteAddImageListener;
import unnamed.PhotoNoteCameraListener;
import unnamed.PhotoNoteHidePopupListener;
import unnamed.PhotoNoteDraftOpenListener;
import unnamed.PhotoNoteGalleryListener;
import unnamed.PhotoNoteInitClickListener;
import unnamed.PhotoNoteNoOpClickListener;
import unnamed.PhotoNotePublishCallback;
import unnamed.PhotoNotePublishListener;
import unnamed.PhotoNoteSaveDraftClickListener;
import unnamed.PhotoNoteTypeSelectListener;
import unnamed.ResponseCallback;

public class AddNewPhotoNote extends Activity {

	/**
	 * Both request codes are compile-time constants, which lets onActivityResult use them as
	 * switch case labels.
	 */
	private final int galleryRequestCode = 1001;
	private final int cameraRequestCode = 1002;

	public LinearLayout bottomBarLayout;

	public Button cameraButton;

	public Button cancelButton;

	public Button closeButton;

	public EditText contentEdit;

	/**
	 * Set before a gallery or camera launch and read when its result returns; null until the first
	 * pick unless restored from saved state.
	 */
	public String currentPhotoPath = null;

	public Button galleryButton;

	public ImageView photoView3;

	public ImageView photoView2;

	public ImageView photoView1;

	public LinearLayout photoPickerLayout;

	public Button shootButton;

	public LinearLayout popupLayout;

	public ImageView addPhotoView;

	public TextView tagView1;
	public TextView tagView2;
	public TextView tagView3;
	public TextView tagView4;
	public TextView tagView5;
	public TextView tagView6;

	public int selectedIndex = 1;

	private RelativeLayout titleBarLayout;

	public Button backButton;
	public TextView titleText;
	public Button publishButton;

	/**
	 * File paths in the order they were attached. Its size enforces the limit of three and picks
	 * the thumbnail slot in showPhotoThumb.
	 */
	public List photoPaths = new ArrayList();

	private DefaultImageProvider imageLoader = new DefaultImageProvider(this,
			2130837774);

	/**
	 * Decodes in two passes: the first reads only the dimensions, the second decodes at half
	 * resolution when either side exceeds 2000. For example, 3000x1500 gets inSampleSize 2 and
	 * yields 1500x750, while 2000x2000 stays full size. Null data returns null.
	 */
	public static Bitmap decodeSampledBitmap(byte data[],
			android.graphics.BitmapFactory.Options options) {
		Bitmap bitmap = null;
		if (data == null)
			return bitmap;

		android.graphics.BitmapFactory.Options decodeOptions = new android.graphics.BitmapFactory.Options();
		decodeOptions.inJustDecodeBounds = true;
		BitmapFactory.decodeByteArray(data, 0, data.length, decodeOptions);
		decodeOptions.inSampleSize = 1;
		if (decodeOptions.outWidth > 2000 || decodeOptions.outHeight > 2000)
			decodeOptions.inSampleSize = 2;
		decodeOptions.inJustDecodeBounds = false;
		bitmap = BitmapFactory.decodeByteArray(data, 0, data.length,
				decodeOptions);
		return bitmap;
	}

	private void bindViews() {
		contentEdit  = (EditText) findViewById(R.id.content_edittext);
		addPhotoView = (ImageView) findViewById(R.id.add_photo_imageview);
		photoPickerLayout = (LinearLayout) findViewById(R.id.photo_picker_layout);
		popupLayout = (LinearLayout) findViewById(R.id.popup_layout);
		galleryButton = (Button) findViewById(R.id.gallery_button);
		cameraButton  = (Button) findViewById(R.id.camera_button);
		cancelButton  = (Button) findViewById(R.id.cancel_button);
		shootButton   = (Button) findViewById(R.id.shoot_button);
		closeButton   = (Button) findViewById(R.id.close_button);
		backButton    = (Button) findViewById(R.id.header_back_button);
		bottomBarLayout = (LinearLayout) findViewById(R.id.add_new_photo_note_bottom_ll);
		titleText     = (TextView) findViewById(R.id.header_textTitle);
		titleBarLayout = (RelativeLayout) findViewById(R.id.header_layout);
		publishButton = (Button) findViewById(R.id.header_edit);
		tagView1      = (TextView) findViewById(R.id.tag_1_textview);
		tagView2      = (TextView) findViewById(R.id.tag_2_textview);
		tagView3      = (TextView) findViewById(R.id.tag_3_textview);
		tagView4      = (TextView) findViewById(R.id.tag_4_textview);
		tagView5      = (TextView) findViewById(R.id.tag_5_textview);
		tagView6      = (TextView) findViewById(R.id.tag_6_textview);
		photoView1    = (ImageView) findViewById(R.id.photo_1_imageview);
		photoView2    = (ImageView) findViewById(R.id.photo_2_imageview);
		photoView3    = (ImageView) findViewById(R.id.photo_3_imageview);
	}

	/**
	 * Starts the gallery or the camera writing into a new timestamped jpg under
	 * AppConfig.photoDirPath. It refuses once 3 photos are attached or when external storage is
	 * not mounted.
	 */
	private void pickPhoto(int activity_requestcode) {
		if (photoPaths.size() >= 3) {
			Toast.makeText(this, "单篇随记最多只能上传3张照片哦", Toast.LENGTH_SHORT).show();
			return;
		}
		if (!isSdCardMounted()) {
			Toast.makeText(this, "您手机没有内存卡无法上传照片。", Toast.LENGTH_SHORT).show();
			return;
		}

		// Creates the directory if it is missing, so the camera or saveBitmap has somewhere to
		// write.
		File file = new File(AppConfig.photoDirPath);
		if (!file.exists())
			file.mkdirs();

		
		// AppConfig.photoDirPath is concatenated directly with the millisecond timestamp, so it
		// must end with a separator for the file to land inside that directory.
		String photoPath = (new StringBuilder()).append(AppConfig.photoDirPath)
				.append(System.currentTimeMillis()).append(".jpg").toString();
		if (currentPhotoPath != null) {
			currentPhotoPath = null;
		}

		currentPhotoPath = photoPath;
		// A gallery pick and a camera shot add their path only after the result arrives.
		if (activity_requestcode == galleryRequestCode) {
			// The gallery result is copied into photoPath later by onActivityResult from the
			// returned content Uri. The camera is asked to write there itself.
			Intent intent = new Intent();
			intent.setType("image/*");
			intent.setAction(Intent.ACTION_GET_CONTENT);
			intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(photoPath)));
			startActivityForResult(intent, galleryRequestCode);
		} else if (activity_requestcode == cameraRequestCode) {
			Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(photoPath)));
			startActivityForResult(intent, cameraRequestCode);
		}
	}

	public static void invokeHandleBack(AddNewPhotoNote note) {
		note.handleBack();
	}

	public static void invokePickPhoto(AddNewPhotoNote note, int requestCode) {
		note.pickPhoto(requestCode);
	}

	/**
	 * Called right after a path is appended, so the list size is the 1-based slot of the new
	 * image. The third slot also hides the add button. Any other size leaves every view untouched.
	 */
	private void showPhotoThumb(String path) {
		switch (photoPaths.size()) {
		default:
			break;

		case 1:
			photoView1.setVisibility(View.VISIBLE);
			imageLoader.displayImage(path, photoView1);
			break;

		case 2:
			photoView2.setVisibility(View.VISIBLE);
			imageLoader.displayImage(path, photoView2);
			break;

		case 3:
			photoView3.setVisibility(View.VISIBLE);
			imageLoader.displayImage(path, photoView3);
			addPhotoView.setVisibility(View.GONE);
			break;
		}
	}

	private boolean isSdCardMounted() {
		return Environment.getExternalStorageState().equals("mounted");
	}

	/**
	 * Copies the stream in 1 KB chunks until read returns -1, then closes both streams and returns
	 * the collected bytes. An IOException from read propagates without closing either stream.
	 */
	public static byte[] readStream(InputStream inputStream) throws IOException {
		byte buffer[] = new byte[1024];
		ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

		int bytesRead;
		do {
			bytesRead = inputStream.read(buffer);
			if (bytesRead == -1) {
				byte bytes[] = outputStream.toByteArray();
				outputStream.close();
				inputStream.close();
				return bytes;
			}
			outputStream.write(buffer, 0, bytesRead);
		} while (true);
	}
	
	/**
	 * Each listener is built with this activity so it can call back into it. bindClickListeners
	 * decides which view each one serves.
	 */
	View.OnClickListener backClickListener = new PhotoNoteInitClickListener(this);
	View.OnClickListener tagClickListener = new PhotoNoteTypeSelectListener(this);
	View.OnClickListener addPhotoClickListener = new PhotoNoteAddImageListener(this);
	View.OnClickListener closeClickListener = new PhotoNoteHidePopupListener(this);
	View.OnClickListener cancelClickListener = new PhotoNoteCameraListener(this);
	View.OnClickListener shootClickListener = new PhotoNoteGalleryListener(this);
	View.OnClickListener publishClickListener = new PhotoNotePublishListener(this);
	public ResponseCallback uploadCallback = new PhotoNotePublishCallback(this);
	public View.OnClickListener dismissClickListener = new PhotoNoteNoOpClickListener(this);
	public View.OnClickListener galleryClickListener = new PhotoNoteSaveDraftClickListener(this);
	public View.OnClickListener cameraClickListener = new PhotoNoteDraftOpenListener(this);

	/**
	 * Must run after bindViews because it dereferences the bound views. All six tag views share
	 * one listener.
	 */
	private void bindClickListeners() {
		backButton.setOnClickListener(backClickListener);
		addPhotoView.setOnClickListener(addPhotoClickListener);
		closeButton.setOnClickListener(closeClickListener);
		cancelButton.setOnClickListener(cancelClickListener);
		shootButton.setOnClickListener(shootClickListener);
		galleryButton.setOnClickListener(galleryClickListener);
		cameraButton.setOnClickListener(cameraClickListener);
		publishButton.setOnClickListener(publishClickListener);
		tagView1.setOnClickListener(tagClickListener);
		tagView2.setOnClickListener(tagClickListener);
		tagView3.setOnClickListener(tagClickListener);
		tagView4.setOnClickListener(tagClickListener);
		tagView5.setOnClickListener(tagClickListener);
		tagView6.setOnClickListener(tagClickListener);
	}

	public static void invokeResetTagBackgrounds(AddNewPhotoNote note) {
		note.resetTagBackgrounds();
	}

	/**
	 * Gives all six tag views the same background resource.
	 */
	private void resetTagBackgrounds() {
		tagView1.setBackgroundResource(2130837771);
		tagView2.setBackgroundResource(2130837771);
		tagView3.setBackgroundResource(2130837771);
		tagView4.setBackgroundResource(2130837771);
		tagView5.setBackgroundResource(2130837771);
		tagView6.setBackgroundResource(2130837771);
	}

	/**
	 * Back first closes the popup if it is showing, and finishes the activity only when the popup
	 * is already gone.
	 */
	private void handleBack() {
		if (popupLayout.getVisibility() == View.GONE) {
			finish();
		} else {
			popupLayout.setVisibility(View.GONE);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		// A cancel is ignored; a cancelled camera shot adds no path to
		// photoPaths.
		if (resultCode == RESULT_CANCELED) {

		} else {
			switch (requestCode) {
			case galleryRequestCode:
				// intent is dereferenced without a null check, so a successful gallery result must
				// carry a data Uri.
				Uri uri = intent.getData();
				ContentResolver contentResolver = getContentResolver();
				try {
					InputStream inputStream = contentResolver.openInputStream(Uri
							.parse(uri.toString()));
					byte imageData[] = readStream(inputStream);
					Bitmap bitmap = decodeSampledBitmap(imageData, null);
					if (bitmap != null) {
						// Only the file is kept, so the bitmap is recycled as soon as saveBitmap
						// has written it to the reserved path.
						ImageFileUtil.saveBitmap(currentPhotoPath, bitmap, 40);
						bitmap.recycle();
					} else {
						Toast.makeText(this, "图片处理失败，建议选小一点的图片",
								Toast.LENGTH_SHORT).show();
					}
				} catch (FileNotFoundException fileNotFoundException) {
					fileNotFoundException.printStackTrace();
				} catch (Exception exception) {
					exception.printStackTrace();
					ImageFileUtil.processImageFile(currentPhotoPath);
				}
				// This sits after the try block, so the path is appended whether the copy
				// succeeded, failed to decode or threw.
				photoPaths.add(currentPhotoPath);
				showPhotoThumb((String) photoPaths
						.get(photoPaths.size() - 1));
				break;

			case cameraRequestCode:
				// The camera writes straight to currentPhotoPath, so the existence of that file is
				// the only sign of success checked here.
				File file = new File(currentPhotoPath);
				// Adds, processes and shows the camera's output file if it exists.
				if (file.isFile()) {
					photoPaths.add(currentPhotoPath);
					ImageFileUtil.processImageFile((String) photoPaths.get(photoPaths
							.size() - 1));
					showPhotoThumb((String) photoPaths.get(photoPaths
							.size() - 1));
				}
				break;
			}
		}
		super.onActivityResult(requestCode, resultCode, intent);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Keeps the pending path so that a result arriving after the activity is recreated can
		// still find its file.
		outState.putString("currentPhotoPath", currentPhotoPath);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (savedInstanceState != null) {
			currentPhotoPath = savedInstanceState.getString("currentPhotoPath");
		}
		// bindViews must follow setContentView, and bindClickListeners must follow bindViews.
		// Otherwise the lookups or the listener setup would work on null views.
		setContentView(2130903095);
		BaseApplicationList.getInstance().addActivity(this);
		bindViews();
		titleText.setText("发表游记");
		// The header's edit button is reused as the publish button, with white text on a
		// transparent background (color 0).
		publishButton.setVisibility(View.VISIBLE);
		publishButton.setText("发表   ");
		publishButton.setTextColor(Color.WHITE);
		publishButton.setTextSize(16F);
		publishButton.setBackgroundColor(0);
		bindClickListeners();

		File file = new File(AppConfig.photoDirPath);
		if (!file.exists()) {
			file.mkdirs();
		}
	}

}
