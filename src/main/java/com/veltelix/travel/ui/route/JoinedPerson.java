/*
 * Shows the users returned by getReplyUsers for one route in a pull-to-refresh list that can also
 * load more. routeId comes from the "ROUTE_ID" extra, and loadPersons sends each page request with
 * pageCallback. showPersons either appends, replaces, or builds the adapter for the first time.
 * The refreshing flag links onLoadMore to showPersons: it is set before a load-more request and
 * cleared after the next result. The static accessors give the callback classes access to the
 * private state.
 */
package com.veltelix.travel.ui.route;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.TextView;
import android.widget.Toast;

import com.veltelix.travel.R;
import com.veltelix.travel.app.BaseActivity;
import com.veltelix.travel.app.BaseApplicationList;
import com.veltelix.travel.app.BaseListView;
import com.veltelix.travel.model.UserModel;
import com.veltelix.travel.ui.PersonInfoCard;
import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.Click;
import com.googlecode.androidannotations.annotations.EActivity;
import com.googlecode.androidannotations.annotations.ItemClick;
import com.googlecode.androidannotations.annotations.ViewById;

import java.util.List;

import unnamed.ChatHelper;
import unnamed.CompanionTrip;
import unnamed.JiebanApi;
import unnamed.JoinedPersonLoadTask;
import unnamed.JoinedPersonRefresher;
import unnamed.ModalPromptView;
import unnamed.OnLoadMoreListener;
import unnamed.OnRefreshListener;
import unnamed.ResponseCallback;
import unnamed.SimpleUserAdapter;
import unnamed.TravelJsonParser;

@EActivity(R.layout.joined_person)
public class JoinedPerson extends BaseActivity implements OnLoadMoreListener, OnRefreshListener
{

    @ViewById
    public BaseListView listView;

    private SimpleUserAdapter adapter;

    private JiebanApi personFetcher;

    private TravelJsonParser personModel;

    /**
     * True only between onLoadMore and the next showPersons, unless changed through setRefreshing.
     * While true, results are appended and refreshList does nothing.
     */
    private boolean refreshing;

    private CompanionTrip personData;

    /**
     * Set to 1 in the initializer block, the same value pageIndex starts from.
     */
    private final int initialPage;

    /**
     * Starts at 1. onLoadMore advances it before asking and onRefresh resets it to 1. For example,
     * two load-mores request pages 2 and 3, then a pull refresh requests page 1 again.
     */
    private int pageIndex;

    /**
     * 0 stands for no route, in which case initFromIntent sends no request.
     */
    private long routeId;

    private ResponseCallback pageCallback;

    @ViewById
    public TextView countView;

    @ViewById
    public TextView dateView;

    @ViewById
    public TextView titleView;

    // Accessors for the listener and callback classes
    public static TravelJsonParser getPersonModel(JoinedPerson person)
    {
        return person.personModel;
    }

    public static CompanionTrip getPersonData(JoinedPerson person)
    {
        return person.personData;
    }

    public static void callRefreshList(JoinedPerson person)
    {
        person.refreshList();
    }

    public static void callShowPersons(JoinedPerson person, List list)
    {
        person.showPersons(list);
    }

    public static void setPersonModel(JoinedPerson person, TravelJsonParser personModel)
    {
        person.personModel = personModel;
    }

    public static void setPersonData(JoinedPerson person, CompanionTrip personData)
    {
        person.personData = personData;
    }

    public static void setRefreshing(JoinedPerson person, boolean refreshing)
    {
        person.refreshing = refreshing;
    }

    public static boolean isRefreshing(JoinedPerson person)
    {
        return person.refreshing;
    }

    /**
     * A non-empty list has three outcomes. During load-more it is appended. Otherwise it replaces
     * the items and ends the pull-to-refresh. On the first result, the adapter is created and this
     * activity registered for refresh and load-more, so paging starts only after a first non-empty
     * page. An empty or null result toasts and calls refreshList, which does nothing during
     * load-more because refreshing is still true.
     */
    private void showPersons(List providers)
    {
        if ((providers != null) && (!providers.isEmpty()))
        {
            if ((adapter != null) && (listView != null))
            {
                if (refreshing)
                {
                    for (int i = 0; i < providers.size(); ++i)
                    {
                        adapter.addUser((UserModel)providers.get(i));
                    }
                }
                else
                {
                    adapter.setUsers(providers);
                    listView.onRefreshComplete();
                }
            }
            else
            {
                adapter = new SimpleUserAdapter(this, providers);
                listView.setAdapter(adapter);
                listView.setOnRefreshListener(this);
                listView.setOnLoadMoreListener(this);
            }
        }
        else
        {
            refreshList();
            Toast.makeText(this, "没有数据", Toast.LENGTH_SHORT).show();
        }
        // Cleared in every branch, so a failed or empty load-more cannot leave the list stuck in
        // append mode; an empty load-more page marks the end of the list.
        boolean noMoreData = refreshing && ((providers == null) || providers.isEmpty());
        refreshing = false;
        listView.setNoMoreData(noMoreData);
    }

    /**
     * Creates the fetcher on first use, then passes the route id, 10 and the page to
     * getReplyUsers; pageCallback handles the reply.
     */
    private void loadPersons(int pageIndex)
    {
        if (personFetcher == null)
        {
            personFetcher = new JiebanApi();
        }
        personFetcher.getReplyUsers(this.routeId, 10, pageIndex, this.pageCallback);
    }

    /**
     * Skipped while a load-more is pending. Otherwise it empties the adapter if one exists and
     * shows a ModalPromptView with a JoinedPersonRefresher for this activity.
     */
    private void refreshList()
    {
        if (!refreshing)
        {
            if (adapter != null)
            {
                adapter.clear();
            }
            ModalPromptView.show(this, new JoinedPersonRefresher(this));
        }
    }

    @AfterViews
    void initFromIntent()
    {
        // A missing extra yields 0, so no request is sent, but the activity still registers with
        // BaseApplicationList.
        this.routeId = getIntent().getLongExtra("ROUTE_ID", 0);
        if (routeId != 0)
            loadPersons(pageIndex);
        BaseApplicationList.getInstance().addActivity(this);
    }

    @AfterViews
    void initViews()
    {
        ((TextView) findViewById(R.id.titleId)).setText("有意向用户");
    }

    @Click
    public void onBackClick()
    {
        this.goBack();
    }

    @ItemClick
    public void onPersonItemClick(int position)
    {
        // The tapped user's userID goes into the bundle under "DBW_USERCARD_UID" for the class
        // ChatHelper.findGeneratedClass returns for PersonInfoCard.
        UserModel user = (UserModel)listView.getItemAtPosition(position);
        Intent i = new Intent();
        i.setClass(this, ChatHelper.findGeneratedClass(PersonInfoCard.class));
        long userId = user.userID;
        Bundle b = new Bundle();
        b.putLong("DBW_USERCARD_UID", userId);
        i.putExtras(b);
        this.openActivity(i);
    }

    @Override
    public void onLoadMore()
    {
        // The flag is set before the request so showPersons appends the page and can detect the
        // end of the list.
        refreshing = true;
        ++pageIndex;
        loadPersons(pageIndex);
    }

    @Override
    public void onRefresh()
    {
        pageIndex = 1;
        loadPersons(pageIndex);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    {
        // Runs at construction, so pageCallback exists before initFromIntent makes the first
        // loadPersons call.
        initialPage = 1;
        pageIndex = 1;
        refreshing = false;
        routeId = 0L;
        pageCallback = new JoinedPersonLoadTask(this);
    }
}
