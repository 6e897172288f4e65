/*
 * User settings screen built from AppConfig.currentUser. Once views are bound, onViewsReady fills
 * the fields through fillUserInfo and registers the activity. For users with auth_type above 0 it
 * also reveals the auth section and requests hotel info. Demand visibility and gender changes go
 * through the avatarUploader AccountApi, which fillUserInfo creates, so those handlers need it to
 * have run. Changing the avatar spans three activity results: gallery or camera, then a 200 by 200
 * crop, then an upload if the shown drawable changed. Back closes the picker menu first and
 * finishes, with result code 9, only once the menu is hidden.
 */
package com.veltelix.travel.ui;

import com.veltelix.travel.model.UserModel;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.veltelix.travel.app.BaseActivity;
import com.veltelix.travel.app.BaseApplication;
import com.veltelix.travel.app.BaseApplicationList;
import com.veltelix.travel.model.BnbInfoModel;
import com.veltelix.travel.ui.auth.AuthInfo;
import com.veltelix.travel.ui.auth.UserAuth;
import com.veltelix.travel.ui.bnb.MyHotel;
import com.veltelix.travel.widget.RoundImageView;
import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.Click;
import com.googlecode.androidannotations.annotations.EActivity;
import com.googlecode.androidannotations.annotations.UiThread;
import com.googlecode.androidannotations.annotations.ViewById;

import java.io.File;

import unnamed.ChatHelper;
import unnamed.AppConfig;
import unnamed.HotelApi;
import unnamed.AccountApi;
import unnamed.ResponseCallback;
import unnamed.SettingMainHotelCallback;
import unnamed.SettingMainWantShowCallback;
import unnamed.SettingMainAvatarUploadCallback;
import unnamed.SettingMainWantCallback;
import unnamed.StringUtils;

@EActivity(2130903136)
public class SettingMain extends BaseActivity
{

    @ViewById
    TextView titleText;

    @ViewById
    public TextView headerText;

    @ViewById
    TextView demandText;

    @ViewById
    TextView accountText;

    @ViewById
    TextView phoneText;

    @ViewById
    TextView emailText;

    @ViewById
    TextView demandActionText;

    @ViewById
    public RoundImageView avatarImage;

    @ViewById
    LinearLayout pickerMenu;
    @ViewById
    CheckBox demandCheckBox;
    @ViewById
    CheckBox genderCheckBox;
    @ViewById
    LinearLayout genderRow;
    @ViewById
    public LinearLayout authContainer;
    @ViewById
    TextView authText;

    /**
     * Request codes for the gallery, camera and crop results. As constant fields they serve as
     * case labels in onActivityResult, and launchImagePicker uses the same numbers as literals.
     */
    private final int pickImageRequest = 1001;

    private final int captureImageRequest = 1002;

    private final int cropImageRequest = 1003;

    /**
     * Null until fillUserInfo or uploadAvatar creates it; onDemandToggle and onGenderToggle call
     * it without a null check.
     */
    private AccountApi avatarUploader = null;

    /**
     * Sent to MyHotel as a Serializable extra. When hasHotel is false, its status chooses between
     * a toast and opening MyHotel.
     */
    public BnbInfoModel hotelInfo = new BnbInfoModel();

    /**
     * Changed only through setHasHotel; decides the first branch in onHotelClick.
     */
    private boolean hasHotel = false;

    /**
     * Avatar drawable saved just before a pick and compared after cropping to tell whether the
     * image changed.
     */
    private Drawable pendingAvatar;

    /**
     * Reads the bitmap a crop returns under the "data" extra; returns null when the intent has no
     * extras at all.
     */
    private Drawable extractBitmap(Intent paramIntent)
    {
        Bundle localBundle = paramIntent.getExtras();
        BitmapDrawable localBitmapDrawable = null;
        if (localBundle != null)
        {
            Bitmap localBitmap = (Bitmap)localBundle.getParcelable("data");
            localBitmapDrawable = new BitmapDrawable(localBitmap);
        }
        return localBitmapDrawable;
    }

    /**
     * 1001 opens a content picker for any image type. 1002 opens the camera, writing to
     * AppConfig.headImagePath when external storage is mounted so the crop step can read that
     * file. Any other value starts nothing.
     */
    private void launchImagePicker(int paramInt)
    {
        if (paramInt == 1001)
        {
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction("android.intent.action.GET_CONTENT");
            startActivityForResult(intent, 1001);
        }
        else if (paramInt == 1002)
        {
            Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (isSdCardMounted())
            {
                captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(AppConfig.headImagePath)));
            }
            startActivityForResult(captureIntent, 1002);
        }
    }

    private void uploadAvatar(Drawable paramDrawable)
    {
        // Reuses one AccountApi, creating it only if fillUserInfo has not run yet.
        if (this.avatarUploader == null)
        {
            this.avatarUploader = new AccountApi(this);
        }
        this.avatarUploader.uploadAvatar(paramDrawable, new SettingMainAvatarUploadCallback(this));
    }

    /**
     * Requests a square crop scaled to 200 by 200 with return-data set, so the result carries the
     * bitmap inline for extractBitmap instead of a file.
     */
    public void cropImage(Uri uri)
    {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 200);
        intent.putExtra("outputY", 200);
        intent.putExtra("return-data", true);
        startActivityForResult(intent, cropImageRequest);
    }

    /**
     * Callback passed with every setWantShow request from onDemandToggle.
     */
    private ResponseCallback demandListener = new SettingMainWantShowCallback(
            this);

    /**
     * Used inside this class only by getAvatarListener.
     */
    private ResponseCallback avatarListener = new SettingMainWantCallback(
            this);

    @AfterViews
    void onViewsReady()
    {
        fillUserInfo();
        BaseApplicationList.getInstance().addActivity(this);
        // A positive auth_type shows the auth section and starts the hotel request; 0 or below
        // leaves the section as the layout set it.
        if (AppConfig.currentUser.auth_type > 0)
        {
            this.authContainer.setVisibility(View.VISIBLE);
            loadHotelInfo();
        }
    }

    /**
     * If hasHotel is set, MyHotel opens with hotelInfo. Otherwise status 0 only shows a
     * wait-for-review toast, and any other status also opens MyHotel; for example, hasHotel false
     * with status 2 still opens it.
     */
    @Click
    public void onHotelClick()
    {
        if (hasHotel)
        {
            Bundle bundle = new Bundle();
            bundle.putSerializable("parameterFromAppMore", this.hotelInfo);
            startActivity(new Intent(this, ChatHelper.getActivityClass(MyHotel.class)).putExtras(bundle));
        }
        else if (hotelInfo.status == 0)
        {
            Toast.makeText(this, "请耐心等待审核。", Toast.LENGTH_SHORT).show();
        }
        else
        {
            Bundle bundle = new Bundle();
            bundle.putSerializable("parameterFromAppMore", this.hotelInfo);
            startActivity(new Intent(this, ChatHelper.getActivityClass(MyHotel.class)).putExtras(bundle));
        }
    }

    @Click
    public void onUsernameClick()
    {
        Toast.makeText(this, "用户名注册之后不可修改", Toast.LENGTH_SHORT).show();
    }

    @Click
    public void onCameraClick()
    {
        pickerMenu.setVisibility(View.GONE);
        // Remembers the current avatar before leaving, so the crop result can compare against it.
        pendingAvatar = avatarImage.getDrawable();
        launchImagePicker(1002);
    }

    @Click
    public void onGalleryClick()
    {
        pickerMenu.setVisibility(View.GONE);
        pendingAvatar = avatarImage.getDrawable();
        launchImagePicker(1001);
    }

    @Click
    public void onCancelClick()
    {

    }

    @Click
    public void onHideMenuClick()
    {
        pickerMenu.setVisibility(View.GONE);
    }

    /**
     * Acts only when a demand exists, meaning want is non-null with a nonzero code. The click has
     * already flipped the checkbox, so checked sends 1 and unchecked sends 0.
     */
    @Click
    public void onDemandToggle()
    {
        if (AppConfig.currentUser.want != null && AppConfig.currentUser.want.code != 0)
        {
            if (demandCheckBox.isChecked())
            {
                avatarUploader.setWantShow(1, demandListener);
            }
            else
            {
                avatarUploader.setWantShow(0, demandListener);
            }
        }
        else
        {
            Toast.makeText(this, "你还未发布过状态，无需修改", Toast.LENGTH_SHORT).show();
        }
    }

    @Click
    public void onGenderToggle()
    {
        // Checked sends 1 and unchecked sends 2 for the current user; fillUserInfo checks the box
        // for GENDER_MAN.
        if (genderCheckBox.isChecked())
        {
            avatarUploader.updateGender(AppConfig.currentUser.userID, 1);
        }
        else
        {
            avatarUploader.updateGender(AppConfig.currentUser.userID, 2);
        }
    }

    @Click
    public void onPhoneClick()
    {
        // Request code 18 matches no case in onActivityResult's switch, but the phone text is
        // refreshed after every result anyway.
        startActivityForResult(new Intent(this, ChatHelper.getActivityClass(SettingPhoneNumber.class)), 18);
    }

    @Click
    public void onEmailClick()
    {
        Toast.makeText(this, "邮箱注册之后不可修改", Toast.LENGTH_SHORT).show();
    }

    @Click
    public void onShowMenuClick()
    {
        pickerMenu.setVisibility(View.VISIBLE);
    }

    @Click
    public void onBackClick()
    {
        hideMenuOrFinish();
    }

    private void loadHotelInfo()
    {
        new HotelApi(this).getHotelInfo(AppConfig.currentUser.userID,
                new SettingMainHotelCallback(this));
    }

    /**
     * With the picker menu hidden, it marks the intent with settingMainIsRefreshUser false,
     * returns it with result code 9 and finishes. With the menu showing, it only hides the menu.
     */
    private void hideMenuOrFinish()
    {
        if (pickerMenu.getVisibility() == View.GONE)
        {
            getIntent().putExtra("settingMainIsRefreshUser", false);
            setResult(9, getIntent());
            finishPage();
        }
        else
        {
            pickerMenu.setVisibility(View.GONE);
        }
    }

    @UiThread
    void fillUserInfo()
    {
        titleText.setText("用户设置");
        // Loads the icon only if the URL contains one of these extensions anywhere. This is
        // indexOf, not a suffix test, so "a.jpg?s=1" still matches, while a URL with none keeps
        // the layout's default image.
        if (
                AppConfig.currentUser.iconURL.indexOf(".jpg") !=  -1 ||
                        AppConfig.currentUser.iconURL.indexOf(".png") !=  -1
                        ||
                        AppConfig.currentUser.iconURL.indexOf(".jpeg") !=  -1 ||
                        AppConfig.currentUser.iconURL.indexOf(".bmp") !=  -1
                )
        {
            BaseApplication.imageLoader.displayImage(avatarImage, AppConfig.currentUser.iconURL);
        }
        refreshDemandStatus();
        // A gender matching neither constant leaves the checkbox as it was.
        if (AppConfig.currentUser.gender == UserModel.GENDER_MAN)
        {
            this.genderCheckBox.setChecked(true);
        }
        else if (AppConfig.currentUser.gender == UserModel.GENDER_WOMAN)
        {
            this.genderCheckBox.setChecked(false);
        }
        accountText.setText(AppConfig.currentUser.account);
        emailText.setText(AppConfig.currentUser.email);
        // An empty phone number leaves the field's layout text in place.
        if (StringUtils.isNotEmpty(AppConfig.currentUser.phoneNum))
        {
            phoneText.setText(AppConfig.currentUser.phoneNum);
        }
        // Creates the AccountApi used by the demand, gender and avatar handlers, replacing any
        // earlier one.
        this.avatarUploader = new AccountApi(this);

        // A positive auth_type shows the manage-authentication label; 0 or below shows the apply
        // label.
        if (AppConfig.currentUser.auth_type > 0)
        {
            authText.setText("认证管理");
        }
        else
        {
            authText.setText("申请认证");
        }
    }

    /**
     * Three states. No demand (null want or code 0) unchecks the box and shows a none label. A
     * shown demand checks the box and displays its name. A hidden demand unchecks the box and
     * shows a closed label.
     */
    private void refreshDemandStatus()
    {
        if (AppConfig.currentUser.want == null || AppConfig.currentUser.want.code == 0)
        {
            this.demandCheckBox.setChecked(false);
            this.demandActionText.setText("暂无需求");
            this.demandText.setText("暂无需求");
        }
        else
        {
            if (AppConfig.currentUser.want.isShow)
            {
                this.demandCheckBox.setChecked(true);
                this.demandActionText.setText("关闭需求");
                this.demandText.setText(AppConfig.currentUser.want.name);
            }
            else
            {
                this.demandCheckBox.setChecked(false);
                this.demandActionText.setText("打开需求");
                this.demandText.setText("状态关闭");
            }
        }
    }

    private boolean isSdCardMounted()
    {

        // "mounted" is the value Environment.MEDIA_MOUNTED holds.
        return Environment.getExternalStorageState().equals("mounted");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent)
    {
        // A cancelled picker, camera or crop does nothing
        // further.
        if (resultCode != RESULT_CANCELED)
        {
            // A pick result crops the returned content Uri. A camera result crops the file at
            // headImagePath, or shows a toast when storage is not mounted. A crop result shows the
            // returned bitmap and may upload it.
            switch (requestCode)
            {
                case pickImageRequest:
                    Uri uri = intent.getData();
                    cropImage(uri);
                    break;
                case captureImageRequest:
                    if (isSdCardMounted())
                    {
                        cropImage(Uri.fromFile(new File(AppConfig.headImagePath)));
                    }
                    else
                        Toast.makeText(this, "未找到存储卡，无法存储照片！", Toast.LENGTH_LONG).show();
                    break;
                case cropImageRequest:
                    if (intent != null)
                        avatarImage.setImageDrawable(extractBitmap(intent));
                    // Uploads only when a drawable was saved before picking and the shown one is a
                    // different object. A crop with no intent leaves the old drawable, which
                    // equals pendingAvatar, so nothing is sent; an avatar with no drawable
                    // beforehand also skips the upload.
                    if (pendingAvatar != null && avatarImage.getDrawable() != null && avatarImage.getDrawable() != pendingAvatar)
                    {
                        uploadAvatar(avatarImage.getDrawable());
                    }
                    break;
            }
        }
        // Runs for every result, cancelled ones included, so returning from SettingPhoneNumber
        // shows any phone number it changed.
        this.phoneText.setText(AppConfig.currentUser.phoneNum);
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // The back key follows the same menu-first rule as the back button and is always consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            hideMenuOrFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Static accessors let code outside this class set hasHotel and pendingAvatar, read
     * avatarListener, and rerun refreshDemandStatus on a given instance.
     */
    public static void setHasHotel(SettingMain paramSettingMain, boolean paramBoolean)
    {
        paramSettingMain.hasHotel = paramBoolean;
    }

    public static ResponseCallback getAvatarListener(SettingMain paramSettingMain)
    {
        return paramSettingMain.avatarListener;
    }

    public static void setPendingAvatar(SettingMain paramSettingMain, Drawable paramDrawable)
    {
        paramSettingMain.pendingAvatar = paramDrawable;
    }

    public static void callRefreshDemandStatus(SettingMain paramSettingMain)
    {
        paramSettingMain.refreshDemandStatus();
    }

    @Click
    public void onAuthClick()
    {
        // auth_type 0 goes to UserAuth only when a phone number is bound; otherwise a toast asks
        // the user to bind one first. Any other value, negative included, opens AuthInfo.
        if (AppConfig.currentUser.auth_type == 0)
        {
            if (StringUtils.isNotEmpty(AppConfig.currentUser.phoneNum))
            {
                startActivity(new Intent(this, ChatHelper.getActivityClass(UserAuth.class)));
            }
            else
            {
                Toast.makeText(this, "请先到用户设置里绑定手机号才能申请认证。", Toast.LENGTH_SHORT).show();
            }
        }
        else
        {
            startActivity(new Intent(this, ChatHelper.getActivityClass(AuthInfo.class)));
        }
    }
}
