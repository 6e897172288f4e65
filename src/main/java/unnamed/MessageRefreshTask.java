/*
 * Reloads the first page of up to ten chats on a background thread and puts them on the message
 * screen, ending the list's refresh state when done.
 */
package unnamed;

import android.os.AsyncTask;

import com.veltelix.travel.model.ChatModel;
import com.veltelix.travel.ui.MessageMain;

import java.util.List;

public class MessageRefreshTask extends AsyncTask<Void, Void, List<ChatModel>> {
    private final MessageMain messageMain;

    public MessageRefreshTask(MessageMain main) {
        messageMain = main;
    }

    @Override
    protected List<ChatModel> doInBackground(Void... unused) {
        return fetchLatest(unused);
    }

    @Override
    protected void onPostExecute(List<ChatModel> models) {
        showLatest(models);
    }

    protected List<ChatModel> fetchLatest(Void... unused) {
        return ChatDao.getChatPage(1, 10);
    }

    protected void showLatest(List<ChatModel> models) {
        // The result replaces the screen's list and the adapter's rows.
        MessageMain.setMessages(messageMain, models);
        // Only a non-empty result replaces the adapter's rows and resets the page counter to 1, so
        // the next load-more fetches page 2; an empty or null result keeps the current rows and
        // page.
        if (MessageMain.getMessages(messageMain) != null && !MessageMain.getMessages(messageMain).isEmpty()) {
            MessageMain.getAdapter(messageMain).setItems(MessageMain.getMessages(messageMain));
            messageMain.listView.onRefreshComplete();
            MessageMain.setPage(messageMain, 1);
        }
        // Ends the refresh on every path so the pull indicator clears even when nothing was
        // loaded; after a non-empty result it has already been called once above.
        messageMain.listView.onRefreshComplete();
    }
}
