/*
 * Loads the next page of chats on a background thread and appends them to the message screen's
 * adapter. The screen's page counter is advanced before each fetch, so every run asks for the page
 * after the last one requested.
 */
package unnamed;

import android.os.AsyncTask;

import com.veltelix.travel.model.ChatModel;
import com.veltelix.travel.ui.MessageMain;

import java.util.List;

public class MessageMoreLoadTask extends AsyncTask<Void, Void, List<ChatModel>> {
    private final MessageMain messageMain;

    public MessageMoreLoadTask(MessageMain main) {
        messageMain = main;
    }

    @Override
    protected List<ChatModel> doInBackground(Void... unused) {
        return fetchMore(unused);
    }

    @Override
    protected void onPostExecute(List<ChatModel> models) {
        appendMessages(models);
    }

    protected List<ChatModel> fetchMore(Void... unused) {
        // Example: with the screen on page 1, this sets page 2 and then fetches page 2 with a page
        // size of 10.
        MessageMain.setPage(messageMain, MessageMain.getPage(messageMain) + 1);
        return ChatDao.getChatPage(MessageMain.getPage(messageMain), 10);
    }

    protected void appendMessages(List<ChatModel> models) {
        // The fetched list replaces the screen's stored list, but rows are added to the adapter
        // one by one, so earlier rows stay.
        MessageMain.setMessages(messageMain, models);
        if (MessageMain.getMessages(messageMain) != null && !MessageMain.getMessages(messageMain).isEmpty()) {
            for (int i = 0; i < MessageMain.getMessages(messageMain).size(); i++) {
                MessageMain.getAdapter(messageMain).addItem((ChatModel) MessageMain.getMessages(messageMain).get(i));
            }
            MessageMain.getAdapter(messageMain).notifyDataSetChanged();
        }
        // Clears the loading-more state on every path, including an empty or null result, so the
        // list can ask for more again.
        messageMain.listView.setLoadingMore(false);
    }
}
