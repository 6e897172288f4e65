/*
 * The invite-contacts screen. loadContacts reads the phone book and strips each number to digits
 * and symbols other than spaces and dashes. It remembers the name for each number and sends all
 * numbers, comma-joined, to the server. showContacts parses the reply into PhoneContact rows,
 * fills in missing names from the phone book and sets the adapter. A click on a row opens a chat
 * or adds a friend, and the invite button puts the checked unregistered numbers into an SMS.
 */
package com.veltelix.travel.ui;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.veltelix.travel.R;
import com.veltelix.travel.app.BaseActivity;
import com.veltelix.travel.app.BaseApplicationList;
import com.veltelix.travel.model.UserModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

import unnamed.ApiResult;
import unnamed.ChatHelper;
import unnamed.ErrorToast;
import unnamed.LocationParser;
import unnamed.ResponseCallback;
import unnamed.SelectableContactAdapter;
import unnamed.SelectionListener;
import unnamed.StringUtils;
import unnamed.UserApi;
import unnamed.UserParser;
import unnamed.PhoneContact;

/**
 * 邀请通讯录好友: lists the phone book's numbers as the server knows them. A registered friend
 * opens a chat, a registered stranger can be added as a friend, and the checked unregistered
 * contacts are invited by SMS.
 */
public class InviteContacts extends BaseActivity implements SelectionListener {

	private ListView listView;

	private SelectableContactAdapter adapter;

	/**
	 * Replaced by the parsed list in showContacts. Its positions are the adapter's rows, which the
	 * item click depends on.
	 */
	private List contacts = new ArrayList();

	/**
	 * Phone number → name in the phone book, for rows the server returns without a name.
	 */
	private Map<String, String> phoneNames = new HashMap<String, String>();

	private UserApi userApi = new UserApi();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.invite_contacts);
		// Registered so that exitApp closes this screen too.
		BaseApplicationList.getInstance().addActivity(this);
		((TextView) findViewById(R.id.titleText)).setText("邀请好友");
		findViewById(R.id.backButton).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				goBack();
			}
		});
		findViewById(R.id.inviteButton).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				inviteChecked();
			}
		});
		listView = (ListView) findViewById(R.id.listView);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The position indexes the same list the adapter was given.
				onContactClick((PhoneContact) contacts.get(position));
			}
		});
		loadContacts();
	}

	/**
	 * Reads the phone book and asks the server which numbers belong to users and friends.
	 */
	private void loadContacts() {
		StringBuilder numbers = new StringBuilder();
		// Only two columns are requested: index 0 is the name and index 1 is the number.
		Cursor cursor = getContentResolver().query(
				ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
				new String[] { ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
						ContactsContract.CommonDataKinds.Phone.NUMBER }, null, null, null);
		if (cursor != null) {
			while (cursor.moveToNext()) {
				String number = cursor.getString(1);
				if (StringUtils.isNotEmpty(number)) {
					// Spaces and dashes are removed, so "123 45-67" becomes "1234567". The server
					// sees this form, and phoneNames uses it as its key. A repeated number keeps
					// the last name and is sent twice.
					number = number.replace(" ", "").replace("-", "");
					phoneNames.put(number, cursor.getString(0));
					if (numbers.length() > 0) {
						numbers.append(",");
					}
					numbers.append(number);
				}
			}
			cursor.close();
		}
		// With an empty phone book no request is made.
		if (numbers.length() == 0) {
			ErrorToast.showNoDataToast(this);
			return;
		}
		userApi.checkPhoneAddressList(numbers.toString(), new ResponseCallback() {
			@Override
			public void onSuccess(String response) {
				showContacts(response);
			}
		});
	}

	private void showContacts(String response) {
		if (StringUtils.isEmpty(response)) {
			ErrorToast.showNoDataToast(this);
			return;
		}
		try {
			List<PhoneContact> list = new UserParser().parseFriendList(response);
			for (PhoneContact contact : list) {
				// Phone-book names fill in only rows that came back without a name.
				if (StringUtils.isEmpty(contact.contactName) && phoneNames.containsKey(contact.phone)) {
					contact.contactName = phoneNames.get(contact.phone);
				}
			}
			contacts = list;
			adapter = new SelectableContactAdapter(this, contacts, this);
			listView.setAdapter(adapter);
		} catch (JSONException e) {
			ErrorToast.showJsonError(this, e);
		}
	}

	/**
	 * A registered friend opens a chat; a registered stranger is added as a friend.
	 */
	private void onContactClick(final PhoneContact contact) {
		// Clicking an unregistered contact does nothing. Those contacts are invited by checking
		// them and pressing the invite button.
		if (!contact.isRegistered) {
			return;
		}
		if (contact.isFriend) {
			UserModel user = new UserModel();
			user.userID = contact.id;
			user.account = contact.nickname;
			user.phoneNum = contact.phone;
			ChatHelper.openChatRoom(this, user);
		} else {
			userApi.addFriend(contact.id, new ResponseCallback() {
				@Override
				public void onSuccess(String response) {
					try {
						ApiResult result = LocationParser.parseSimpleResult(response);
						// After a successful add the row counts as a friend, so the next click
						// opens a chat. The server's message is shown whether the add worked or
						// not.
						if (result.success) {
							contact.isFriend = true;
							adapter.notifyDataSetChanged();
						}
						if (StringUtils.isNotEmpty(result.message)) {
							Toast.makeText(InviteContacts.this, result.message, Toast.LENGTH_SHORT).show();
						}
					} catch (JSONException e) {
						ErrorToast.showJsonError(InviteContacts.this, e);
					}
				}
			});
		}
	}

	/**
	 * Opens the SMS app addressed to every checked contact.
	 */
	private void inviteChecked() {
		StringBuilder numbers = new StringBuilder();
		for (int i = 0; i < contacts.size(); i++) {
			PhoneContact contact = (PhoneContact) contacts.get(i);
			// A registered contact is left out even if it is checked.
			if (contact.checked && !contact.isRegistered) {
				if (numbers.length() > 0) {
					// Numbers are joined with ";". For example, two checked contacts give
					// "smsto:111;222".
					numbers.append(";");
				}
				numbers.append(contact.phone);
			}
		}
		if (numbers.length() == 0) {
			Toast.makeText(this, "您没有选择用户", Toast.LENGTH_SHORT).show();
			return;
		}
		Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + numbers));
		intent.putExtra("sms_body", "我在用搭伴玩找旅伴，你也来吧！");
		startActivity(intent);
	}

	/**
	 * The checked state is kept on the contact itself (PhoneContact.checked).
	 */
	public void onItemToggled(PhoneContact item) {
	}
}
