/*
 * Response callback for the system message screen. onStart shows a loading overlay tagged with a
 * request id taken at construction. onSuccess parses the reply into the owner's messageListModel
 * and fills the time and preview text of four categories. onFinish hides the overlay by the same
 * id. The callback writes straight into the owner's model and views, so it relies on that screen's
 * fields being set when the reply arrives.
 */
package unnamed;

import com.veltelix.travel.ui.SystemMessage;

/**
 * Loads the four system message summaries and shows each one's time and content preview.
 */
public class SystemMessageSummaryCallback extends ResponseCallback {

    final SystemMessage owner;
    /**
     * Drawn once per callback from ChatHelper, so the show in onStart and the hide in onFinish
     * refer to the same overlay.
     */
    final long requestId;

    public SystemMessageSummaryCallback(SystemMessage owner) {
        this.owner = owner;
        this.requestId = ChatHelper.nextRequestId(owner);
    }

    @Override
    public void onStart() {
        LoadingOverlay.showOverlay(owner, requestId);
    }

    @Override
    public void onSuccess(String result) {
        if (StringUtils.isNotEmpty(result)) {
            // An empty reply keeps the previous list model, which must already be non-null for the
            // checks below.
            owner.messageListModel = owner.messageCache.parseSystemMsgList(result);
        }

        // Each category is shown only when present; absent ones leave their views unchanged.
        if (owner.messageListModel.dbwTeam != null) {
            // msg_time is in seconds; multiplying by 1000L gives milliseconds, e.g. 1400000000
            // becomes 1400000000000.
            owner.teamGameText.setText(DateUtil.formatRelativeTime(owner.messageListModel.dbwTeam.msg_time * 1000L));
            // Content longer than 25 characters is cut to its first 25 and followed by "..", so 30
            // characters show as 25 plus "..".
            if (owner.messageListModel.dbwTeam.content.length() > 25) {
                // String.valueOf returns the substring unchanged, and the result is the first 25
                // characters followed by two dots.
                owner.headerText.setText(String.valueOf(owner.messageListModel.dbwTeam.content.substring(0, 25)) + "..");
            } else {
                // Content of exactly 25 characters or fewer is shown whole, without dots.
                owner.headerText.setText(owner.messageListModel.dbwTeam.content);
            }
        }

        // Same time-and-preview rule as the team entry, applied to the news views.
        if (owner.messageListModel.dbwNews != null) {
            owner.newsTimeText.setText(DateUtil.formatRelativeTime(owner.messageListModel.dbwNews.msg_time * 1000L));
            if (owner.messageListModel.dbwNews.content.length() > 25) {
                owner.newsText.setText(String.valueOf(owner.messageListModel.dbwNews.content.substring(0, 25)) + "..");
            } else {
                owner.newsText.setText(owner.messageListModel.dbwNews.content);
            }
        }

        // The dbwNote entry fills the route time and text views.
        if (owner.messageListModel.dbwNote != null) {
            owner.routeTimeText.setText(DateUtil.formatRelativeTime(owner.messageListModel.dbwNote.msg_time * 1000L));
            if (owner.messageListModel.dbwNote.content.length() > 25) {
                owner.routeText.setText(String.valueOf(owner.messageListModel.dbwNote.content.substring(0, 25)) + "..");
            } else {
                owner.routeText.setText(owner.messageListModel.dbwNote.content);
            }
        }

        // The dbwKefu entry fills the customer service time and text views.
        if (owner.messageListModel.dbwKefu != null) {
            owner.customerServiceTimeText.setText(DateUtil.formatRelativeTime(owner.messageListModel.dbwKefu.msg_time * 1000L));
            if (owner.messageListModel.dbwKefu.content.length() > 25) {
                owner.customerServiceText.setText(String.valueOf(owner.messageListModel.dbwKefu.content.substring(0, 25)) + "..");
            } else {
                owner.customerServiceText.setText(owner.messageListModel.dbwKefu.content);
            }
        }
    }

    @Override
    public void onFailure(Throwable error, String content) {
        // Failure only defers to the base callback; the views keep their current values.
        super.onFailure(error, content);
    }

    @Override
    public void onFinish() {
        // Runs after success or failure, so the overlay is always dismissed.
        LoadingOverlay.hideOverlay(this.requestId);
    }
}
