/*
 * Shows and edits the extra verification details of the current user. initViews creates the
 * service and the parser holder, clears the form, asks the service to load existing details
 * through authCallback, and reveals the rows for auth type 2, 3 or 4. Saving copies the inputs
 * into the request and sends it with submitCallback, and cancelling asks for confirmation through
 * listener objects. infoHolder is private but other classes can reach it through getInfoHolder.
 */
package com.veltelix.travel.ui.auth;

import android.app.AlertDialog;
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
import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.Click;
import com.googlecode.androidannotations.annotations.EActivity;
import com.googlecode.androidannotations.annotations.ViewById;

import unnamed.AppConfig;
import unnamed.StringUtils;
import unnamed.AuthService;
import unnamed.UserJsonParser;
import unnamed.AuthProfile;
import unnamed.ResponseCallback;
import unnamed.AuthInfoLoadCallback;
import unnamed.AuthInfoResultCallback;
import unnamed.AuthInfoConfirmClickListener;
import unnamed.AuthInfoCancelClickListener;

@EActivity(R.layout.auth_info)
public class AuthInfo extends BaseActivity {

	@ViewById
	Button backButton, saveButton, cancelButton;
	@ViewById
	public EditText nameInput, idInput, addressInput, licenseInput,
			positionInput, extraInput, boatInput;
	@ViewById
	TextView titleText;
	@ViewById
	LinearLayout nameRow, idRow, typeRow, licenseRow, positionRow, extraRow,
			boatRow;

	private AuthService authService;
	private AuthProfile request;

	/**
	 * A static accessor so classes outside AuthInfo can reach the parser holder; it is null until
	 * initViews runs.
	 */
	public static UserJsonParser getInfoHolder(AuthInfo info) {
		return info.infoHolder;
	}

	@AfterViews
	void initViews() {
		BaseApplicationList.getInstance().addActivity(this);
		authService = new AuthService(this);
		infoHolder = new UserJsonParser();
		resetForm();
		authService.loadAuthInfo(authCallback);
		// Type 1 and any other value show no extra rows.
		switch (AppConfig.currentUser.auth_type) {
		case 2:
			positionRow.setVisibility(View.VISIBLE);
			extraRow.setVisibility(View.VISIBLE);
			break;
		case 3:
			licenseRow.setVisibility(View.VISIBLE);
			break;
		case 4:
			boatRow.setVisibility(View.VISIBLE);
			break;
		}
		titleText.setText("认证信息");
		saveButton.setText("保存");
	}

	@Click
	public void onSaveClick() {
		// Only the QQ number is parsed, so a NumberFormatException means the idInput text is not a
		// valid long, and nothing is sent in that case.
		try {
			collectFormData();
		} catch (NumberFormatException e) {
			Toast.makeText(this, "QQ号格式不正确", Toast.LENGTH_SHORT).show();
			return;
		}
		authService.saveAuthInfo(request, submitCallback);
	}

	@Click
	public void onCancelClick() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage("确定要取消认证吗？")
				.setPositiveButton("确定",
						new AuthInfoConfirmClickListener(this))
				.setNegativeButton("取消",
						new AuthInfoCancelClickListener(this)).create()
				.show();
	}

	@Click
	public void onBackClick() {
		goBack();
	}

	private void resetForm() {
		// Each reset starts a new request object, so earlier values do not carry over.
		request = new AuthProfile();
		nameInput.setText("");
		idInput.setText("");
		addressInput.setText("");
		licenseInput.setText("");
		positionInput.setText("");
		boatInput.setText("");
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Back always leaves the screen and reports the key as not consumed.
			goBack();
			return false;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Maps idInput to qq, nameInput to phone and addressInput to email, then adds the
	 * type-specific text. For example, "12345" becomes qq 12345, while "12a" or a number above
	 * Long.MAX_VALUE throws NumberFormatException. An empty id or name leaves that request field
	 * as it was, but email is always copied, even when empty.
	 */
	private void collectFormData() {
		if (StringUtils.isNotEmpty(idInput.getText().toString()))
			request.qq = Long.parseLong(idInput.getText().toString());
		if (StringUtils.isNotEmpty(nameInput.getText().toString()))
			request.phone = nameInput.getText().toString();
		request.email = addressInput.getText().toString();
		switch (AppConfig.currentUser.auth_type) {
		case 2:
			request.type2Describe = positionInput.getText().toString();
			request.url = extraInput.getText().toString();
			break;
		case 3:
			request.type3Describe = licenseInput.getText().toString();
			break;
		case 4:
			request.type4Describe = boatInput.getText().toString();
			break;
		}
	}

	/**
	 * Field initializers run at construction, before initViews, so both callbacks exist by the
	 * time the load and save calls use them.
	 */
	private ResponseCallback authCallback = new AuthInfoLoadCallback(this);

	private UserJsonParser infoHolder;

	ResponseCallback submitCallback = new AuthInfoResultCallback(this);

}
