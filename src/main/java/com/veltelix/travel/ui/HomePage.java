/*
 * The first tab's screen. It builds up to twelve want-category buttons from
 * AppConfig.wantCategories and routes each button to its screen. It keeps an unread badge that
 * adds chat, system, route and team counts. The badge is recounted on every resume and, while the
 * page is attached, whenever HomePageUpdateHandler receives a message. Back must be pressed twice
 * to exit.
 */
package com.veltelix.travel.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.veltelix.travel.R;
import com.veltelix.travel.app.BaseApplication;
import com.veltelix.travel.model.ChatModel;
import com.veltelix.travel.model.WantModel;
import com.veltelix.travel.ui.team.TeamLocation;

import java.util.List;

import unnamed.AppConfig;
import unnamed.ChatDao;
import unnamed.ChatHelper;
import unnamed.HomePageUpdateHandler;
import unnamed.MessageStore;

/**
 * First tab (搭伴玩): shows the unread message count and leads to messages, contacts, teams,
 * settings, publishing a want, looking around and the people of each want category.
 */
public class HomePage extends Activity implements View.OnClickListener {

	/**
	 * Gets what=1 when a new unread item was stored and what=2 when messages were seen; both
	 * recount the badge of the live page. Made on the main looper before any page exists.
	 */
	public static Handler updateHelper = new HomePageUpdateHandler();

	/** 未读消息数 */
	private TextView newMsg;

	/** 当前意愿 */
	private TextView wantText;

	/** Set by the first Back press; the next one exits, as on the other tabs. */
	private boolean exitArmed = false;

	/**
	 * Twelve fixed buttons, so categories past the twelfth get no button.
	 */
	private final int[] showWantIds = { R.id.showWant1, R.id.showWant2, R.id.showWant3, R.id.showWant4,
			R.id.showWant5, R.id.showWant6, R.id.showWant7, R.id.showWant8, R.id.showWant9,
			R.id.showWant10, R.id.showWant11, R.id.showWant12 };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home_page);
		newMsg = (TextView) findViewById(R.id.newMsg);
		wantText = (TextView) findViewById(R.id.wantText);
		((ImageButton) findViewById(R.id.exit)).setOnClickListener(this);
		((ImageButton) findViewById(R.id.msgButt)).setOnClickListener(this);
		((ImageButton) findViewById(R.id.contactButt)).setOnClickListener(this);
		((ImageButton) findViewById(R.id.teamButt)).setOnClickListener(this);
		((ImageButton) findViewById(R.id.settingButt)).setOnClickListener(this);
		((ImageButton) findViewById(R.id.publishBtn)).setOnClickListener(this);
		((ImageButton) findViewById(R.id.randLookBtn)).setOnClickListener(this);
		// Button i shows category i. For example, with five categories, showWant6 through
		// showWant12 are hidden, and with a null list all twelve are.
		List<WantModel> wants = AppConfig.wantCategories;
		for (int i = 0; i < showWantIds.length; i++) {
			Button showWant = (Button) findViewById(showWantIds[i]);
			showWant.setOnClickListener(this);
			// one button per want category, in the server's order
			if (wants != null && i < wants.size()) {
				showWant.setText(wants.get(i).name);
			} else {
				showWant.setVisibility(View.GONE);
			}
		}
		// Paired with detach in onDestroy, so the handler updates only a live page.
		HomePageUpdateHandler.attach(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Set again on each resume, so a want changed on another screen appears here.
		if (AppConfig.currentUser != null && AppConfig.currentUser.want != null) {
			wantText.setText(AppConfig.currentUser.want.name);
		}
		showUnreadCount();
	}

	@Override
	protected void onDestroy() {
		HomePageUpdateHandler.detach(this);
		super.onDestroy();
	}

	/**
	 * Counts unread chat messages, system and route messages and pending team invitations, and
	 * shows the count on the badge.
	 */
	public void showUnreadCount() {
		// With no logged-in user the badge is left as it is.
		if (AppConfig.currentUser == null) {
			return;
		}
		int count = 0;
		// Only the first page of 100 chats is counted. For example, chats with 2 and 3 new
		// messages, 1 system, 0 route and 1 team item give a badge of 7.
		List<ChatModel> chats = ChatDao.getChatPage(1, 100);
		if (chats != null) {
			for (ChatModel chat : chats) {
				count += chat.newMesageNum;
			}
		}
		MessageStore store = new MessageStore();
		count += store.listUnreadSystemMessages().size();
		count += store.listUnreadRouteMessages().size();
		count += store.listPendingTeamMessages().size();
		if (count > 0) {
			newMsg.setText(count + "");
			newMsg.setVisibility(View.VISIBLE);
		} else {
			newMsg.setVisibility(View.GONE);
		}
	}

	@Override
	public void onClick(View view) {
		int id = view.getId();
		if (id == R.id.exit) {
			((BaseApplication) getApplication()).exitApp();
		} else if (id == R.id.msgButt) {
			open(MessageMain.class);
		} else if (id == R.id.contactButt) {
			open(ContactsMain.class);
		} else if (id == R.id.teamButt) {
			open(TeamLocation.class);
		} else if (id == R.id.settingButt) {
			open(SettingMain.class);
		} else if (id == R.id.publishBtn) {
			open(PublishWant.class);
		} else if (id == R.id.randLookBtn) {
			open(LookAroundMain.class);
		} else {
			// The button index is also the category index, the same mapping onCreate used for the
			// labels. Hidden buttons cannot be clicked.
			for (int i = 0; i < showWantIds.length; i++) {
				if (id == showWantIds[i]) {
					Intent intent = new Intent(this, ChatHelper.findGeneratedClass(SameWantPerson.class));
					// The category's code is sent under PARAM_USER_WANT.
					intent.putExtra("PARAM_USER_WANT", AppConfig.wantCategories.get(i).code);
					startActivity(intent);
				}
			}
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The first Back shows a toast and consumes the key. The second press closes every
		// registered screen.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (exitArmed) {
				((BaseApplication) getApplication()).exitApp();
				return false;
			}
			Toast.makeText(this, "再次点击将会退出程序。", Toast.LENGTH_SHORT).show();
			exitArmed = true;
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	private void open(Class<?> page) {
		startActivity(new Intent(this, ChatHelper.findGeneratedClass(page)));
	}
}
