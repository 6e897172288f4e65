/*
 * Lets the user pick one of twelve want types, type a description and publish the want with the
 * current location. Each selectTypeN stores its number in selectedType and, through
 * resetTypeButtons, leaves only its own button in the selected background. setupViews preselects
 * the type already stored on AppConfig.currentUser.want. onPublishClick requires a type, fills the
 * single WantModel created in setupViews, and sends it through a PositionApi with publishListener.
 * It also posts a share text built from the want via WeiboBinder. Code outside this class reaches
 * want and wantHelper only through the static accessors.
 */
package com.veltelix.travel.ui;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.veltelix.travel.app.BaseApplicationList;
import com.veltelix.travel.model.WantModel;
import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.Click;
import com.googlecode.androidannotations.annotations.EActivity;
import com.googlecode.androidannotations.annotations.ViewById;

import unnamed.AppConfig;
import unnamed.WeiboBinder;
import unnamed.PositionApi;
import unnamed.PublishWantCallback;
import unnamed.ResponseCallback;
import unnamed.ShareMessageBuilder;
import unnamed.WantJsonParser;

@EActivity(2130903115)
public class PublishWant extends Activity {
    @ViewById Button typeButton1;
    @ViewById Button typeButton2;
    @ViewById Button typeButton3;
    @ViewById Button typeButton4;
    @ViewById Button typeButton5;
    @ViewById Button typeButton6;
    @ViewById Button typeButton7;
    @ViewById Button typeButton8;
    @ViewById Button typeButton9;
    @ViewById Button typeButton10;
    @ViewById Button typeButton11;
    @ViewById Button typeButton12;
    @ViewById EditText descriptionEdit;
    @ViewById Button publishButton;
    @ViewById Button cancelButton;
    @ViewById TextView titleText;

    /**
     * Created on the first publish and reused for later ones.
     */
    private PositionApi publishRequest;
    private WantModel want;
    private WantJsonParser wantHelper;

    private ResponseCallback publishListener = new PublishWantCallback(this);

    /**
     * 0 means no type is chosen; values 1 to 12 match typeButton1 to typeButton12.
     */
    private int selectedType;
    
    /**
     * Static accessors for code outside this class. wantHelper is assigned only through
     * setWantHelper.
     */
    public static WantModel getWant(PublishWant ob) {
       return ob.want;
    }

    public static WantJsonParser getWantHelper(PublishWant ob) {
        return ob.wantHelper;
    }

    public static void setWantHelper(PublishWant ob, WantJsonParser v) {
        ob.wantHelper = v;
    }
    
    /**
     * 
     * 取消所有按钮让他不选中
     */
    private void resetTypeButtons() {
        // All twelve buttons get the same background, so the caller can then mark a single button
        // as the selected one.
        typeButton1.setBackgroundResource(2130837787);
        typeButton2.setBackgroundResource(2130837787);
        typeButton3.setBackgroundResource(2130837787);
        typeButton4.setBackgroundResource(2130837787);
        typeButton5.setBackgroundResource(2130837787);
        typeButton6.setBackgroundResource(2130837787);
        typeButton7.setBackgroundResource(2130837787);
        typeButton8.setBackgroundResource(2130837787);
        typeButton9.setBackgroundResource(2130837787);
        typeButton10.setBackgroundResource(2130837787);
        typeButton11.setBackgroundResource(2130837787);
        typeButton12.setBackgroundResource(2130837787);
    }

    /**
     * 
     * 设置控件
     */
    @AfterViews
    void setupViews() {
        BaseApplicationList.getInstance().addActivity(this);
        // Turns the publish button into a text-only button: it gets text, white color and size 18,
        // and background resource 0 clears its background.
        publishButton.setVisibility(View.VISIBLE);
        publishButton.setText("发表");
        publishButton.setTextColor(0xFFFFFFFF);
        publishButton.setTextSize((float) 18);
        publishButton.setBackgroundResource(0);
        titleText.setVisibility(View.VISIBLE);
        titleText.setText("发表需求");
        // The only WantModel this screen creates; onPublishClick fills it and reuses it on every
        // tap.
        want = new WantModel();

        // A nonzero stored code preselects that type. A code from 1 to 12 also highlights its
        // button through selectTypeN. Any other nonzero code sets selectedType with no button
        // highlighted, because the switch has no default.
        if (AppConfig.currentUser.want.code != 0) {
            selectedType = AppConfig.currentUser.want.code;

            switch (AppConfig.currentUser.want.code) {
            case 1:
                selectType1();
                break;
            case 2:
                selectType2();
                break;
            case 3:
                selectType3();
                break;
            case 4:
                selectType4();
                break;
            case 5:
                selectType5();
                break;
            case 6:
                selectType6();
                break;
            case 7:
                selectType7();
                break;
            case 8:
                selectType8();
                break;
            case 9:
                selectType9();
                break;
            case 10:
                selectType10();
                break;
            case 11:
                selectType11();
                break;
            case 12:
                selectType12();
                break;
            }
        } else {
            selectedType = 0;
        }
    }

    @Click
    public void selectType1() {
        selectedType = 1;
        resetTypeButtons();
        // Set after resetTypeButtons, so this button alone shows the selected background.
        typeButton1.setBackgroundResource(2130837789);
    }

    @Click
    public void selectType2() {
        selectedType = 2;
        resetTypeButtons();
        typeButton2.setBackgroundResource(2130837789);
    }

    @Click
    public void selectType3() {
        selectedType = 3;
        resetTypeButtons();
        typeButton3.setBackgroundResource(2130837789);
    }

    @Click
    public void selectType4() {
        selectedType = 4;
        resetTypeButtons();
        typeButton4.setBackgroundResource(2130837789);
    }

    @Click
    public void selectType5() {
        selectedType = 5;
        resetTypeButtons();
        typeButton5.setBackgroundResource(2130837789);
    }

    @Click
    public void selectType6() {
        selectedType = 6;
        resetTypeButtons();
        typeButton6.setBackgroundResource(2130837789);
    }

    @Click
    public void selectType7() {
        selectedType = 7;
        resetTypeButtons();
        typeButton7.setBackgroundResource(2130837789);
    }

    @Click
    public void selectType8() {
        selectedType = 8;
        resetTypeButtons();
        typeButton8.setBackgroundResource(2130837789);
    }

    @Click
    public void selectType9() {
        selectedType = 9;
        resetTypeButtons();
        typeButton9.setBackgroundResource(2130837789);
    }

    @Click
    public void selectType10() {
        selectedType = 10;
        resetTypeButtons();
        typeButton10.setBackgroundResource(2130837789);
    }

    @Click
    public void selectType11() {
        selectedType = 11;
        resetTypeButtons();
        typeButton11.setBackgroundResource(2130837789);
    }

    @Click
    public void selectType12() {
        selectedType = 12;
        resetTypeButtons();
        typeButton12.setBackgroundResource(2130837789);
    }

    @Click
    public void onCancelClick() {
        finish();
    }

    @Click
    public void onPublishClick() {
        // Without a chosen type nothing is sent, and only a short toast appears.
        if (selectedType == 0) {
            Toast.makeText(this, "请选择一个需求", Toast.LENGTH_SHORT).show();
        } else {
            // want.code is filled only while it is still 0. After a first publish, the same want
            // keeps its first code and name even if another type is chosen before publishing
            // again.
            if (want.code == 0) {
                want.code = selectedType;
                // The name is the selected type's name from the want categories.
                want.name = AppConfig.wantNamesByCode.get(selectedType);
            }
            // Degrees are scaled by one million and truncated to int. For example, a latitude of
            // 31.5 becomes 31500000, and a longitude of -121.25 becomes -121250000.
            want.latitude = (int) (AppConfig.currentUser.location.locLatitude * 1E6D);
            want.longitude = (int) (AppConfig.currentUser.location.locLongitude * 1E6D);
            // The description is taken as typed, including an empty string.
            want.describe = descriptionEdit.getText().toString();
            want.isShow = true;
            if (publishRequest == null)
                publishRequest = new PositionApi();
            publishRequest.publishWant(want, publishListener);
            
            // The share post is issued right after the publish request rather than from
            // publishListener, so it goes out whatever the publish response turns out to be.
            WeiboBinder mPhotoUploader = new WeiboBinder(
                    getApplicationContext());
            mPhotoUploader
                    .postWeiboStatus(ShareMessageBuilder.buildWantShareText(want));
        }
    }

}
