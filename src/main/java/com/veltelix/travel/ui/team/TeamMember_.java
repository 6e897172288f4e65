/*
 * Subclass that binds TeamMember's views and click handlers: every setContentView variant calls
 * the framework's version and then bindViews. bindViews fills the view fields, attaches one
 * listener object per button and ends by calling initViews. onCreate sets the group_member layout
 * right after super.onCreate, which starts that chain.
 */
package com.veltelix.travel.ui.team;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veltelix.travel.R;
import com.veltelix.travel.app.BaseListView;

import unnamed.TeamMemberTeamPositionClickListener;
import unnamed.TeamMemberBackClickListener;
import unnamed.TeamMemberTeamInviteClickListener;
import unnamed.TeamMemberChatClickListener;

/**
 * 旅游团队成员管理
 */
public final class TeamMember_ extends TeamMember {

	private void bindViews() {
		
		// Fields must be set before initViews runs, because it uses contentLayout, titleView and
		// positionButton directly.
		positionButton = ((Button) findViewById(R.id.group_member_position));
		secondaryButton = ((Button) findViewById(R.id.group_member_invite));
		actionButton = ((Button) findViewById(R.id.main_top_more));
		titleView = ((TextView) findViewById(R.id.main_top_title));
		memberListView = ((BaseListView) findViewById(R.id.group_listview));
		chatButton = ((Button) findViewById(R.id.group_member_chat));
		contentLayout = ((LinearLayout) findViewById(R.id.group_member_layoutContent));
		{
			// The position listener is attached to the view found by this numeric id, not by the
			// group_member_position id used for positionButton above.
			View view = findViewById(2131100287);
			if (view != null) {
				view.setOnClickListener(new TeamMemberTeamPositionClickListener(this));
			}
		}
		{
			View view = findViewById(R.id.group_member_invite);
			if (view != null) {
				view
						.setOnClickListener(new TeamMemberTeamInviteClickListener(
								this));
			}
		}
		{
			View view = findViewById(R.id.group_member_chat);
			if (view != null) {
				view.setOnClickListener(new TeamMemberChatClickListener(this));
			}
		}
		{
			// main_top_more, which is actionButton, gets the back listener.
			View view = findViewById(R.id.main_top_more);
			if (view != null) {
				view
						.setOnClickListener(new TeamMemberBackClickListener(
								this));
			}
		}
		// Called last so every field and listener is in place before initViews reads the intent
		// and starts loading.
		initViews();
	}

	private void prepareCreate(Bundle bundle) {
	}

	@Override
	public void onCreate(Bundle bundle) {
		prepareCreate(bundle);
		super.onCreate(bundle);
		setContentView(R.layout.group_member);
	}

	@Override
	public void setContentView(int i) {
		super.setContentView(i);
		bindViews();
	}

	@Override
	public void setContentView(View view) {
		super.setContentView(view);
		bindViews();
	}

	@Override
	public void setContentView(View view,
			ViewGroup.LayoutParams layoutparams) {
		super.setContentView(view, layoutparams);
		bindViews();
	}
}
