/*
 * Lists four auth types; tapping one opens AuthApply with the type number 1 to 4 under
 * "param_auth_apply_type". The back button and the back key both call goBack.
 */
package com.veltelix.travel.ui.auth;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veltelix.travel.app.BaseActivity;
import com.veltelix.travel.app.BaseApplicationList;
import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.Click;
import com.googlecode.androidannotations.annotations.EActivity;
import com.googlecode.androidannotations.annotations.ViewById;

import unnamed.ChatHelper;

@EActivity(2130903176)
public class UserAuth extends BaseActivity {

    @ViewById
    LinearLayout typeOneLayout;
    @ViewById
    LinearLayout typeTwoLayout;
    @ViewById
    LinearLayout typeThreeLayout;
    @ViewById
    LinearLayout typeFourLayout;
    @ViewById
    Button backButton;

    @ViewById
    TextView titleText;

    @AfterViews
    void setupViews() {
        // 加入Activity栈管理
        BaseApplicationList.getInstance().addActivity(this);

        // Sets the title shown on this screen.
        titleText.setText("身份认证");
    }

    @Click
    public void onBackClick() {
        goBack();

    }

    @Click
    public void onTypeOneClick() {
        openAuthApply(1);
    }

    @Click
    public void onTypeTwoClick() {
        openAuthApply(2);
    }

    @Click
    public void onTypeThreeClick() {
        openAuthApply(3);
    }

    @Click
    public void onTypeFourClick() {
        openAuthApply(4);
    }

    /**
     * For example, tapping the third option puts 3 under the key; the target class is resolved
     * through ChatHelper.getActivityClass before the intent is built.
     */
    private void openAuthApply(int authType) {
        Bundle bundle = new Bundle();
        bundle.putInt("param_auth_apply_type", authType);

        Class clas = ChatHelper.getActivityClass(AuthApply.class);

        openActivity(new Intent(this, clas).putExtras(bundle));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean skip = true;
        // Back is routed to goBack without calling super.onKeyDown; other keys go to super, and
        // the result is ANDed with skip, which is always true.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
            return false;
        }
        return super.onKeyDown(keyCode, event) && skip;

    }
}
