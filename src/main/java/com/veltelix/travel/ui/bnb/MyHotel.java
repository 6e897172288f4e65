/*
 * Lets the user open, apply for or edit a hotel listing. It fills the form from an optional
 * BnbInfoModel in the intent and sends a name, a stored location and a cover photo path to
 * HotelApi.addHotel. Photos go through pickImage, which reserves a new timestamped file path in
 * imagePath. onActivityResult then writes the gallery image to that path or processes the camera
 * file there. While the pickerPanel overlay is visible, both back paths close it instead of
 * leaving. MyHotelCallback calls onSubmitSuccess, which leaves the screen.
 */
package com.veltelix.travel.ui.bnb;

import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.veltelix.travel.R;
import com.veltelix.travel.app.BaseActivity;
import com.veltelix.travel.app.BaseApplicationList;
import com.veltelix.travel.model.BnbInfoModel;
import com.veltelix.travel.model.LocationModel;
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
import unnamed.HotelApi;
import unnamed.ImageFileUtil;
import unnamed.MyHotelCallback;
import unnamed.StringUtils;
import unnamed.UserStore;

@EActivity(R.layout.bnb_my_hotel)
public class MyHotel extends BaseActivity {
    @ViewById
    TextView coverText;
    @ViewById
    Button backButton;
    @ViewById
    Button saveButton;
    @ViewById
    Button locationButton;
    @ViewById
    LinearLayout pickerPanel;
    @ViewById
    Button photoPickButton;
    @ViewById
    TextView locationStatusText;
    @ViewById
    EditText hotelNameEdit;
    @ViewById
    TextView titleText;
    /**
     * Request codes that tell onActivityResult whether a gallery or a camera result arrived.
     */
    private final int requestGallery = 1001;
    private final int requestCamera = 1002;
    /**
     * Path reserved by the latest pickImage call; it stays empty until a photo is picked and is
     * passed to addHotel as it stands.
     */
    private String imagePath = "";
    private HotelApi request;
    /**
     * Starts as an empty LocationModel and is replaced only by onLocateClick.
     */
    private LocationModel location = new LocationModel();

    @AfterViews
    void initData() {
        BaseApplicationList.getInstance().addActivity(this);
        BnbInfoModel hotelInfo = new BnbInfoModel();
        // The extras bundle must exist, but the model inside may be null; that case is handled
        // below.
        hotelInfo = (BnbInfoModel) getIntent().getExtras().getSerializable("parameterFromAppMore");
        request = new HotelApi(this);

        // With no model the title reads as opening a hotel. A model with a name gets the manage
        // title and a save button. A model without a name gets the apply title and button.
        if (hotelInfo != null) {
            hotelNameEdit.setText(hotelInfo.hotelName);
            locationStatusText.setText("点击重新获取");

            // The cover prompt changes only when an image URL already exists.
            if (StringUtils.isNotEmpty(hotelInfo.imageUrl))
                coverText.setText("修改客栈酒店封面图");
            if (StringUtils.isNotEmpty(hotelInfo.hotelName)) {
                saveButton.setText("保存");
                titleText.setText("客栈酒店管理");
            } else {
                saveButton.setText("申请");
                titleText.setText("客栈申请");
            }
        } else {
            titleText.setText("开通客栈");
        }
    }

    @Click
    public void showPicker() {
        pickerPanel.setVisibility(View.VISIBLE);
    }

    @Click
    public void onLocateClick() {
        // Reads the location last stored by UserStore instead of querying a live fix, then reports
        // success.
        location = UserStore.getLocation(this);
        locationStatusText.setText("获取成功");
    }

    @Click
    public void submitHotel() {
        // Only the name is required; location and image path are sent whatever their state.
        if (StringUtils.isEmpty(hotelNameEdit.getText().toString())) {
            Toast.makeText(this, "请输入客栈名称。", Toast.LENGTH_SHORT).show();
            return;
        }

        request.addHotel(hotelNameEdit.getText().toString(), location, imagePath, new MyHotelCallback(this));
    }

    @Click
    public void onCameraClick() {
        pickerPanel.setVisibility(View.GONE);
        pickImage(requestCamera);
    }

    @Click
    public void onGalleryClick() {
        pickerPanel.setVisibility(View.GONE);
        pickImage(requestGallery);
    }

    @Click
    public void onBackClick() {
        // The back button closes the picker panel first and leaves the screen only when the panel
        // is already hidden.
        if (pickerPanel.getVisibility() == View.GONE)
            goBack();
        else
            pickerPanel.setVisibility(View.GONE);
    }

    /**
     * Called by MyHotelCallback once the server accepts the hotel.
     */
    public void onSubmitSuccess() {
        goBack();
    }

    @Click
    public void hidePicker() {
        pickerPanel.setVisibility(View.GONE);
    }

    private void pickImage(int type) {
        // Needs mounted external storage because the photo file is written under
        // AppConfig.photoDirPath.
        if (!isSdCardMounted()) {
            Toast.makeText(this, "您手机没有内存卡无法上传照片。", Toast.LENGTH_SHORT).show();
            return;
        }

        File targetDirectory = new File(AppConfig.photoDirPath);

        if (!targetDirectory.exists()) {
            targetDirectory.mkdirs();
        }

        // The name is the current time in milliseconds plus .jpg, appended directly, so
        // photoDirPath must end with a separator.
        String path = AppConfig.photoDirPath + System.currentTimeMillis() + ".jpg";

        if (imagePath != null) {
            imagePath = null;
        }

        // Stored before the picker starts, so onActivityResult writes to and reads from this same
        // path.
        imagePath = path;

        if (type == requestGallery) {
            // The gallery pick is read back from data.getData() in onActivityResult and saved to
            // path there.
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(path)));
            startActivityForResult(intent, requestGallery);
        } else if (type == requestCamera) {
            // The camera is asked to write its picture straight to path.
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(path)));
            startActivityForResult(intent, requestCamera);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result code other than cancel is handled.
        if (resultCode != RESULT_CANCELED) {
            switch (requestCode) {
                case requestGallery:
                    // Gallery branch: reads the chosen image fully into memory, decodes it
                    // downsampled, saves it to imagePath at quality 40 and frees the bitmap. A
                    // null decode shows a toast instead.
                    Uri originalUri = data.getData();
                    ContentResolver resolver = getContentResolver();

                    try {
                        Bitmap image = decodeSampledBitmap(
                                readStream(resolver.openInputStream(Uri.parse(originalUri.toString()))), null);

                        if (image != null) {
                            ImageFileUtil.saveBitmap(imagePath, image, 40);
                            image.recycle();
                        } else {
                            Toast.makeText(this, "图片处理失败，建议选小一点的图片", Toast.LENGTH_SHORT).show();
                        }

                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                        // For errors other than a missing file, the file at imagePath is processed
                        // anyway.
                        ImageFileUtil.processImageFile(imagePath);
                    }
                    break;
                case requestCamera:
                    // Camera branch: the loop body runs once and processes the file only if the
                    // camera created it.
                    File file = new File(imagePath);
                    boolean done = false;

                    // processes the photo file if the camera has written it
                    while (!done) {
                        if (file.isFile()) {
                            ImageFileUtil.processImageFile(imagePath);
                        }

                        done = true;
                    }
                    break;
            }

            // imagePath is non-null after pickImage, so the cover text reads as uploaded after any
            // non-cancelled result.
            if (imagePath != null)
                coverText.setText("上传成功");
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Two passes: the first reads only the size, and the second decodes. If either side is over
     * 2000 pixels the sample size is 2, so 3000 by 1800 decodes at 1500 by 900, while 2000 by 2000
     * decodes at full size. Null bytes return null.
     */
    public static Bitmap decodeSampledBitmap(byte[] imageStream, BitmapFactory.Options options) {
        Bitmap filter = null;

        if (imageStream != null) {
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(imageStream, 0, imageStream.length, opts);
            opts.inSampleSize = 1;

            if (opts.outWidth > 2000 || opts.outHeight > 2000) {
                opts.inSampleSize = 2;
            }

            opts.inJustDecodeBounds = false;
            filter = BitmapFactory.decodeByteArray(imageStream, 0, imageStream.length, opts);
        }
        return filter;
    }

    /**
     * Copies the stream in 1024-byte chunks until read returns -1, then closes both streams and
     * returns every byte read.
     */
    public static byte[] readStream(InputStream inStream) throws IOException {
        byte[] buffer = new byte[1024];
        byte[] data = null;
        int len = 0;
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();

        while ((len = inStream.read(buffer)) != -1) {
            outStream.write(buffer, 0, len);
        }

        data = outStream.toByteArray();
        outStream.close();
        inStream.close();
        return data;
    }

    private boolean isSdCardMounted() {
        // Photos are allowed only in the MEDIA_MOUNTED state; read-only or removed storage fails.
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Same panel-first rule as onBackClick; returns false, so the key is reported as not
        // handled.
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
