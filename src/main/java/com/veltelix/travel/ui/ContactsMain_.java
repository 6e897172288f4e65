/*
 * Wires ContactsMain's views and listeners to the contacts_main layout and runs initFriendList
 * through a Handler post. ContactsMain.onCreate calls initFriendList before this class sets the
 * layout. The post delays the friend list request until onCreate has returned and listView and
 * searchInput are bound. initFriendListSuper is private, so callSuperInitFriendList gives outside
 * classes such as the posted task a way to run the base method.
 */
package com.veltelix.travel.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.veltelix.travel.R;
import com.veltelix.travel.app.BaseListView;

import unnamed.BackClickListener;
import unnamed.ClearClickListener;
import unnamed.FriendItemClickListener;
import unnamed.InitFriendListTask;
import unnamed.SearchClickListener;
import unnamed.SearchTextWatcher;

public final class ContactsMain_
    extends ContactsMain
{

    /**
     * Created together with the activity on the main thread, so posted tasks run on that thread's
     * looper.
     */
    private final Handler handler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        initFromBundle(savedInstanceState);
        // super.onCreate reaches initFriendList while the views are still null; the override below
        // defers that work.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contacts_main);
    }

    private void initFromBundle(Bundle savedInstanceState) {
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        bindViews();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        bindViews();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        bindViews();
    }

    /**
     * A listener is attached only when its view exists. The list view is looked up twice: once as
     * a BaseListView for the field and once as an AdapterView for item clicks.
     */
    private void bindViews() {
        listView = ((BaseListView) findViewById(R.id.list_view));
        clearButton = ((Button) findViewById(R.id.clear_button));
        searchInput = ((EditText) findViewById(R.id.search_input));
        View view = this.findViewById(R.id.search_button);
        if (view!= null) {
            view.setOnClickListener(new SearchClickListener(this));
        }
        View view0 = this.findViewById(R.id.back_button);
        if (view0 != null) {
            view0 .setOnClickListener(new BackClickListener(this));
        }
        View view1 = this.findViewById(R.id.clear_button);
        if (view1 != null) {
            view1 .setOnClickListener(new ClearClickListener(this));
        }
        AdapterView view2 = ((AdapterView) findViewById(R.id.list_view));
        if (view2 != null) {
            view2 .setOnItemClickListener(new FriendItemClickListener(this));
        }
        // The watcher also receives the text view it watches.
        TextView view3 = ((TextView) findViewById(R.id.search_input));
        if (view3 != null) {
            view3 .addTextChangedListener(new SearchTextWatcher(this, view3));
        }
    }

    @Override
    public void initFriendList() {
        handler.post(new InitFriendListTask(this));
    }

    private void initFriendListSuper() {
        super.initFriendList();
    }

    public static void callSuperInitFriendList(ContactsMain_ activity) {
        activity.initFriendListSuper();
    }

}
