/*
 * Collects an identity-verification application. The intent extra picks a type from 1 to 4, and
 * the type decides the title and which name, nickname and photo fields are shown. Tapping one of
 * five photo slots records the slot and opens a picker panel. The camera or gallery then yields a
 * JPEG at a fresh path under the photo folder, and onActivityResult stores that path on the
 * request for the recorded slot and displays it. Submitting copies the type, nickname and city
 * onto the request and hands it to the auth service with a result callback; selectedImageSlot and
 * currentImagePath must be set before a picker result arrives.
 */
package com.veltelix.travel.ui.auth;

import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.veltelix.travel.R;
import com.veltelix.travel.app.BaseActivity;
import com.veltelix.travel.app.BaseApplicationList;
import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.Click;
import com.googlecode.androidannotations.annotations.EActivity;
import com.googlecode.androidannotations.annotations.ViewById;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import unnamed.AppConfig;
import unnamed.DefaultImageProvider;
import unnamed.ImageFileUtil;
import unnamed.AuthService;
import unnamed.ProvinceCityDao;
import unnamed.CityInfo;
import unnamed.AuthApplication;
import unnamed.ResponseCallback;
import unnamed.AuthApplyResultCallback;
import unnamed.AuthApplyCitySpinnerListener;

@EActivity(R.layout.auth_apply)
public class AuthApply extends BaseActivity {

	@ViewById
	Button actionButton;

	@ViewById
	EditText nicknameInput;
	@ViewById
	ImageView firstImageView, secondImageView, thirdImageView, fourthImageView,
			fifthImageView;
	@ViewById
	TextView titleText;
	@ViewById
	Button submitButton, cancelButton;
	@ViewById
	LinearLayout nameContainer, pickerPanel;
	@ViewById
	public Spinner citySpinner, categorySpinner;

	private AuthService authService;
	private AuthApplication user;
	/**
	 * Read from the launching intent; 0 means the extra was absent.
	 */
	private int authType;
	/**
	 * These request codes let onActivityResult tell a gallery result from a camera result, so the
	 * two values must differ.
	 */
	private final int REQUEST_PICK_IMAGE = 1001;
	private final int REQUEST_CAPTURE_IMAGE = 1002;
	/**
	 * Which of the five image views the next picker result fills; it is 0 until a slot is tapped,
	 * and updateSelectedImage does nothing for 0.
	 */
	private int selectedImageSlot = 0;
	/**
	 * Target file for the next picked or captured image; showImagePicker sets it before launching
	 * the picker, and onActivityResult reads it when the result returns.
	 */
	public String currentImagePath = null;
	/**
	 * Displays the saved photos in the slot views; it is constructed with the blank drawable.
	 */
	private DefaultImageProvider imageLoader = new DefaultImageProvider(this,
			R.drawable.bg_blank);

	@AfterViews
	void initViews() {
		BaseApplicationList.getInstance().addActivity(this);
		authType = getIntent().getIntExtra("param_auth_apply_type", 0);
		// A missing type extra sends the screen back through goBack.
		if (authType == 0)
			goBack();
		// The first spinner lists province names, and its selection listener is attached before
		// the default selection is applied.
		ArrayAdapter<String> provinceAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item,
				ProvinceCityDao.getProvinceNames());
		provinceAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		citySpinner.setAdapter(provinceAdapter);
		citySpinner.setOnItemSelectedListener(spinnerSelectionListener);
		int citybaiducode = AppConfig.currentUser.location.locBaiDuCityCode;
		CityInfo provinceCityModel = ProvinceCityDao
				.findByBaiduCodeAgain(citybaiducode);
		// Preselects the province matching the current user's city code; if the lookup finds
		// nothing, the name is null and no entry matches.
		citySpinner.setSelection(provinceAdapter.getPosition(provinceCityModel.cityName));

		// An empty request that the photo results and the submit step fill in.
		user = new AuthApplication();
		// 创建照片文件夹
		File destDir = new File(AppConfig.photoDirPath);
		// mkdirs also creates any missing parent folders.
		if (!destDir.exists()) {
			destDir.mkdirs();
		}
		refreshTitleAndButtons();
		authService = new AuthService(this);
	}

	/**
	 * Type 1 hides the name block, and every type except 2 hides the nickname input. Type 3
	 * reveals the fifth photo slot and type 4 the fourth, while every type gets the same restyled
	 * submit button.
	 */
	private void refreshTitleAndButtons() {
		if (authType == 1)
			nameContainer.setVisibility(View.GONE);
		if (authType != 2)
			nicknameInput.setVisibility(View.GONE);
		switch (authType) {
		case 1:
			titleText.setText("实名认证");
			break;
		case 2:
			titleText.setText("驴友认证");
			break;
		case 3:
			titleText.setText("导游/领队认证");
			fifthImageView.setVisibility(View.VISIBLE);
			break;
		case 4:
			titleText.setText("司机认证");
			fourthImageView.setVisibility(View.VISIBLE);
			break;
		}
		submitButton.setVisibility(View.VISIBLE);
		// A fully transparent background with opaque white text.
		submitButton.setBackgroundColor(0x00000000);
		submitButton.setTextColor(0xffffffff);
		submitButton.setTextSize(16);
		submitButton.setText("申请   ");
	}

	@Click
	public void onImage1Click() {
		selectedImageSlot = 1;
		pickerPanel.setVisibility(View.VISIBLE);
	}

	@Click
	public void onImage2Click() {
		selectedImageSlot = 2;
		pickerPanel.setVisibility(View.VISIBLE);
	}

	@Click
	public void onImage3Click() {
		selectedImageSlot = 3;
		pickerPanel.setVisibility(View.VISIBLE);
	}

	@Click
	public void onImage4Click() {
		selectedImageSlot = 4;
		pickerPanel.setVisibility(View.VISIBLE);
	}

	@Click
	public void onImage5Click() {
		selectedImageSlot = 5;
		pickerPanel.setVisibility(View.VISIBLE);
	}

	@Click
	public void onPickerCloseClick() {
		pickerPanel.setVisibility(View.GONE);
	}

	@Click
	public void onCameraClick() {
		pickerPanel.setVisibility(View.GONE);
		showImagePicker(REQUEST_CAPTURE_IMAGE);
	}

	@Click
	public void onGalleryClick() {
		pickerPanel.setVisibility(View.GONE);
		showImagePicker(REQUEST_PICK_IMAGE);
	}

	/**
	 * Needs mounted external storage; otherwise it shows a toast, launches nothing and leaves
	 * currentImagePath unchanged.
	 */
	private void showImagePicker(int requestCode) {
		if (!isSdCardMounted()) {
			Toast.makeText(this, "您手机没有内存卡无法上传照片。",
					Toast.LENGTH_SHORT).show();
			return;
		}
		File dir = new File(AppConfig.photoDirPath);
		if (!dir.exists())
			dir.mkdirs();
		// The file name comes from the millisecond clock, e.g. photoDirPath + "1234567890123.jpg",
		// so each launch gets a new file.
		String imageFilePath = AppConfig.photoDirPath
				+ System.currentTimeMillis() + ".jpg";
		if (currentImagePath != null)
			currentImagePath = null;
		currentImagePath = imageFilePath;
		File photo;
		if (requestCode == REQUEST_PICK_IMAGE) {
			Intent intent = new Intent();
			intent.setType("image/*");
			intent.setAction(Intent.ACTION_GET_CONTENT);
			photo = new File(imageFilePath);
			// For the gallery, onActivityResult reads the returned content URI and re-saves the
			// image to this same path.
			intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photo));
			startActivityForResult(intent, REQUEST_PICK_IMAGE);
		} else if (requestCode == REQUEST_CAPTURE_IMAGE) {
			Intent intent = new Intent(
					MediaStore.ACTION_IMAGE_CAPTURE);
			photo = new File(imageFilePath);
			// The camera writes the photo straight to this file, and onActivityResult checks that
			// the file exists before using it.
			intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photo));
			startActivityForResult(intent, REQUEST_CAPTURE_IMAGE);
		}

	}

	private boolean isSdCardMounted() {
		// True only in the MEDIA_MOUNTED state, so a read-only mount counts as not mounted.
		return Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED);
	}

	@Click
	public void onSubmitClick() {
		// Type 2 also sends the nickname. Every type except 1 sends the name selected in the
		// second spinner and the id looked up from that name.
		user.authType = authType;
		if (authType == 2)
			user.nickname = nicknameInput.getText().toString();
		if (authType != 1) {
			user.cityName = categorySpinner.getSelectedItem().toString();
			user.cityId = ProvinceCityDao.findPcIdByName(user.cityName);
		}
		// The outcome is handled by resultCallback.
		authService.applyAuth(user, resultCallback);
	}

	ResponseCallback resultCallback = new AuthApplyResultCallback(this);

	private AdapterView.OnItemSelectedListener spinnerSelectionListener = new AuthApplyCitySpinnerListener(this);

	@Click
	public void onToggleClick() {
		if (pickerPanel.getVisibility() == View.GONE)
			goBack();
		else
			pickerPanel.setVisibility(View.GONE);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A cancelled picker leaves the slot untouched, and unknown request codes only reach
		// super.
		if (resultCode != RESULT_CANCELED) {
			Uri uri;
			byte[] mContent;
			ContentResolver resolver;
			Bitmap photoBMP;
			switch (requestCode) {
			case REQUEST_PICK_IMAGE:
			case REQUEST_CAPTURE_IMAGE:
				if (requestCode == REQUEST_PICK_IMAGE) {
					// The chosen image is read fully into memory, decoded (downsampled if large)
					// and re-saved to currentImagePath, with 40 passed to saveBitmap.
					uri = data.getData();
					resolver = getContentResolver();
					try {
						mContent = readAllBytes(resolver.openInputStream(Uri
								.parse(uri.toString())));
						photoBMP = decodeSampledBitmap(mContent, null);
						if (photoBMP != null) {
							ImageFileUtil.saveBitmap(currentImagePath,
									photoBMP, 40);
							// Recycling frees the bitmap's pixel memory as soon as the file is
							// written.
							photoBMP.recycle();
							photoBMP = null;
						} else {
							Toast.makeText(this,
									"图片处理失败，建议选小一点的图片", Toast.LENGTH_SHORT)
									.show();
						}
					} catch (FileNotFoundException e) {
						e.printStackTrace();
					} catch (Exception e) {
						e.printStackTrace();
						ImageFileUtil.processImageFile(currentImagePath);

					}
					// Runs after every non-cancelled gallery result, including the error branches.
					updateSelectedImage();
				} else {
					File photo = new File(currentImagePath);
					// 相机已写入照片文件时才处理
					if (photo.isFile()) {
						ImageFileUtil.processImageFile(currentImagePath);
						updateSelectedImage();
					}
				}
				break;
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Decodes twice: a bounds-only pass reads the size, then the real pass uses sample size 2 when
	 * either side exceeds 2000 pixels. For example, a 3000x1500 image decodes at about 1500x750,
	 * while a 2000x2000 image keeps full size. Null input returns null, and BitmapFactory returns
	 * null for bytes it cannot decode.
	 */
	public static Bitmap decodeSampledBitmap(byte[] res,
			BitmapFactory.Options opt) {
		Bitmap bmp = null;
		if (res != null) {
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true;
			BitmapFactory.decodeByteArray(res, 0, res.length, options);
			options.inSampleSize = 1;
			if (options.outWidth > 2000
					|| options.outHeight > 2000)
				options.inSampleSize = 2;
			options.inJustDecodeBounds = false;
			bmp = BitmapFactory.decodeByteArray(res, 0, res.length, options);
		}
		return bmp;
	}

	/**
	 * Copies the stream in 1024-byte chunks until read returns -1, then closes both streams; an
	 * empty stream yields a zero-length array.
	 */
	public static byte[] readAllBytes(InputStream is) throws IOException {
		byte[] buffer = new byte[1024];
		int size = 0;
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		while ((size = is.read(buffer)) != -1) {
			bos.write(buffer, 0, size);
		}
		byte[] data = bos.toByteArray();
		bos.close();
		is.close();
		return data;
	}

	/**
	 * Slot numbers 1 to 5 map to idFrontPath, idBackPath, personalPhotoPath, drivePhotoPath and
	 * leaderPhotoPath on the request.
	 */
	private void updateSelectedImage() {
		// Slot 0 or any value outside 1 to 5 matches no case, so nothing is stored or shown.
		switch (selectedImageSlot) {
		case 1:
			user.idFrontPath = currentImagePath;
			imageLoader.displayImage(currentImagePath, firstImageView);
			break;
		case 2:
			user.idBackPath = currentImagePath;
			imageLoader.displayImage(currentImagePath, secondImageView);
			break;
		case 3:
			user.personalPhotoPath = currentImagePath;
			imageLoader.displayImage(currentImagePath, thirdImageView);
			break;
		case 4:
			user.drivePhotoPath = currentImagePath;
			imageLoader.displayImage(currentImagePath, fourthImageView);
			break;
		case 5:
			user.leaderPhotoPath = currentImagePath;
			imageLoader.displayImage(currentImagePath, fifthImageView);
			break;
		}

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (pickerPanel.getVisibility() == View.GONE)
				goBack();
			else
				pickerPanel.setVisibility(View.GONE);
			return false;
		}
		return super.onKeyDown(keyCode, event);
	}

}
