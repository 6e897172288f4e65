package unnamed;

import android.os.AsyncTask;

import com.veltelix.travel.model.ChatModel;
import com.veltelix.travel.ui.MessageMain;

import java.util.List;

/**
 * Pull-to-refresh task that reloads page one of ten chats and resets the paging counter.
 */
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
        // The result replaces the screen's list, and the rows are added to the adapter without
        // clearing it first.
        messageMain.setMessages(models);
        if (messageMain.getMessages() != null && !messageMain.getMessages().isEmpty()) {
            messageMain.getAdapter().addAll(messageMain.getMessages());
            messageMain.listView.onRefreshComplete();
            messageMain.setPage(1);
        }
        // Runs on every outcome, so the refresh indicator also ends when the result is empty.
        messageMain.listView.onRefreshComplete();
    }
}
