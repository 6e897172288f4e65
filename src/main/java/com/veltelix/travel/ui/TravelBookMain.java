/*
 * Shows a list fetched from the server, where each entry opens its page link through an
 * ACTION_VIEW intent. setupViews sets the title, hides back and calls loadBooks, which creates the
 * API once and requests the list through a callback holding this activity. The static accessors
 * let that callback and the listeners read and set the private list and parser, and call showBooks
 * or reloadBooks. An empty result clears the adapter and shows a modal prompt with its own
 * listener.
 */
package com.veltelix.travel.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.veltelix.travel.R;
import com.veltelix.travel.app.BaseActivity;
import com.veltelix.travel.app.BaseApplication;
import com.veltelix.travel.app.BaseApplicationList;
import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.EActivity;
import com.googlecode.androidannotations.annotations.ItemClick;
import com.googlecode.androidannotations.annotations.UiThread;
import com.googlecode.androidannotations.annotations.ViewById;

import java.util.List;

import unnamed.ApplicationApi;
import unnamed.AppListJsonParser;
import unnamed.AppInfo;
import unnamed.ModalPromptView;
import unnamed.ResponseCallback;
import unnamed.TravelBookAdapter;
import unnamed.LinkClickListener;
import unnamed.TravelBookCallback;
import unnamed.TravelBookLinkListener;
import unnamed.TravelBookRefreshListener;

@EActivity(R.layout.activity_book_list)
public class TravelBookMain extends BaseActivity {

    @ViewById
    ListView listView;

    @ViewById
    TextView titleText;

    private AppListJsonParser bookData;
    private ApplicationApi bookLoader;
    private TravelBookAdapter bookAdapter;
    /**
     * Handed to the adapter when it is first created, and it receives this activity.
     */
    private LinkClickListener adapterListener = new TravelBookLinkListener(this);
    private List bookList;
    /**
     * Set on each item click and restored in onResume, so returning from the viewer scrolls back
     * to the tapped row.
     */
    private int selectedPosition = 0;

    private ResponseCallback loaderCallback = new TravelBookCallback(this);

    // Setup book list view
    @AfterViews
    void setupViews() {
        // Looked up again by the titleText id, which replaces whatever the binder assigned.
        titleText = ((TextView) findViewById(R.id.titleText));
        titleText.setText("宝 典");
        View backButton = findViewById(R.id.backButton);
        // Only the on-screen back button is hidden. The hardware Back key is handled in onKeyDown.
        backButton.setVisibility(View.INVISIBLE);
        loadBooks();
        BaseApplicationList.getInstance().addActivity(this);
    }

    // Fetch books
    @UiThread
    public void loadBooks() {
        // Created lazily, so repeated loads reuse one API object.
        if (bookLoader == null) {
            bookLoader = new ApplicationApi();
        }
        bookLoader.getApplications(loaderCallback);
    }

    private void reloadBooks() {
        if (bookAdapter != null) {
            bookAdapter.clearItems();
        }
        // Clears the shown rows before the prompt appears, so stale entries are not left visible
        // behind it.
        ModalPromptView.show(this, new TravelBookRefreshListener(this));
    }

    // Display book list items
    private void showBooks(List<AppInfo> books) {
        // A null or empty list clears the adapter, shows the prompt and adds a toast.
        if (books == null || books.isEmpty()) {
            reloadBooks();
            Toast.makeText(TravelBookMain.this, "没有数据", Toast.LENGTH_SHORT).show();
            return;
        }
        // The first non-empty result creates and attaches the adapter. Later results go through
        // updateItems on that same adapter.
        if (bookAdapter == null || listView == null) {
            bookAdapter = new TravelBookAdapter(TravelBookMain.this, books, adapterListener);
            listView.setAdapter(bookAdapter);
            return;
        }
        bookAdapter.updateItems(books);
    }

    @ItemClick
    public void onBookItemClick(int position) {
        // Stored before the viewer starts, so onResume can restore the position.
        this.selectedPosition = position;
        // Throws if the row's page is null, since Uri.parse needs a string.
        Uri uri = Uri.parse(((AppInfo) listView.getItemAtPosition(position)).htmlContent);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ((BaseApplication) getApplication()).exitApp();
            result = false;
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }

    @Override
    protected void onResume() {
        // On the first resume this is 0, the top of the list.
        listView.setSelection(this.selectedPosition);
        listView.requestFocus();
        super.onResume();
    }

    /**
     * The static accessors below give outside listeners access to private state and methods, with
     * this activity passed in explicitly.
     */
    public static List getBookList(TravelBookMain travelBookMain) {
        return travelBookMain.bookList;
    }

    public static AppListJsonParser getBookData(TravelBookMain travelBookMain) {
        return travelBookMain.bookData;
    }

    public static void reloadBooksFrom(TravelBookMain travelBookMain) {
        travelBookMain.reloadBooks();
    }

    public static void setBookList(TravelBookMain travelBookMain, List bookList) {
        travelBookMain.bookList = bookList;
    }

    public static void setBookData(TravelBookMain travelBookMain, AppListJsonParser bookData) {
        travelBookMain.bookData = bookData;
    }

    public static void showBooksFrom(TravelBookMain travelBookMain, List books) {
        travelBookMain.showBooks(books);
    }

}
