/*
 * Loads the first page of up to ten chats from ChatDao on a background thread and hands them to
 * the message screen. A loading overlay is shown before the work and hidden after the result is
 * shown or the task is cancelled, always keyed by the token taken when the task is built.
 */
package unnamed;

import android.os.AsyncTask;

import com.veltelix.travel.model.ChatModel;
import com.veltelix.travel.ui.MessageMain;

import java.util.List;

public class MessageLoadTask extends AsyncTask<Void, Void, List<ChatModel>> {
    private final MessageMain messageMain;
    /**
     * Token from ChatHelper.nextRequestId; show and hide both use it, so they address the same
     * overlay.
     */
    long requestToken;

    public MessageLoadTask(MessageMain main) {
        messageMain = main;
        requestToken = ChatHelper.nextRequestId(messageMain);
    }

    @Override
    protected List<ChatModel> doInBackground(Void... unused) {
        return fetchMessages(unused);
    }

    @Override
    protected void onPostExecute(List<ChatModel> models) {
        showMessages(models);
    }

    protected List<ChatModel> fetchMessages(Void... unused) {
        return ChatDao.getChatPage(1, 10);
    }

    protected void showMessages(List<ChatModel> models) {
        MessageMain.showMessagesOf(messageMain, models);
        LoadingOverlay.hideOverlay(requestToken);
    }

    /**
     * Also hides the overlay on cancellation, when AsyncTask does not call onPostExecute.
     */
    protected void onCancelled() {
        LoadingOverlay.hideOverlay(requestToken);
    }

    @Override
    protected void onPreExecute() {
        LoadingOverlay.showOverlay(messageMain, requestToken);
    }
}
