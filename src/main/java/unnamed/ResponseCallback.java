/*
 * Adapts the HTTP library's handler callbacks to a set of empty hooks. Each overridden library
 * method calls every alias for its phase in a fixed order, so a subclass may override any alias. A
 * subclass that itself overrides onStart, onSuccess(String), the two-argument onFailure or
 * onFinish replaces that fan-out unless it calls super, as PhotoNoteListLoadCallback does.
 */
package unnamed;

import com.loopj.android.http.AsyncHttpResponseHandler;

/**
 * Response handler taken by the API classes. Subclasses override one of several names for each
 * phase of a request; every phase is handed on to all of its names, so whichever one a subclass
 * overrides runs.
 * <ul>
 * <li>start: onStart, onRequestStart, load</li>
 * <li>success: onSuccess(String), onResponse(String), onResult(String)</li>
 * <li>failure: onFailure(Throwable,String), onError(Throwable,String),
 * onErrorMessage(Throwable,String), onError(Throwable), onFailure(int,String)</li>
 * <li>end: onFinish, onRequestEnd, onStop, cancel</li>
 * </ul>
 */
public abstract class ResponseCallback extends AsyncHttpResponseHandler {

    /**
     * HTTP status of the failed request, 0 when no response came back.
     */
    private int failureStatus;

    @Override
    public void onStart() {
        onRequestStart();
        load();
    }

    @Override
    public void onSuccess(String content) {
        onResponse(content);
        onResult(content);
    }

    @Override
    public void onFailure(int statusCode, Throwable error, String content) {
        // The status is saved before super runs, so the two-argument onFailure can pass it on. The
        // field keeps its last value if the handler is reused.
        failureStatus = statusCode;
        super.onFailure(statusCode, error, content);
    }

    @Override
    public void onFailure(Throwable error, String content) {
        onError(error, content);
        onErrorMessage(error, content);
        onError(error);
        // Reaches the int overload with the saved status, which stays 0 when the three-argument
        // form never ran.
        onFailure(failureStatus, content);
    }

    @Override
    public void onFinish() {
        onRequestEnd();
        onStop();
        cancel();
    }

    public void onRequestStart() {
    }

    public void load() {
    }

    public void onResponse(String content) {
    }

    public void onResult(String content) {
    }

    public void onError(Throwable error, String content) {
    }

    public void onErrorMessage(Throwable error, String content) {
    }

    public void onError(Throwable error) {
    }

    public void onFailure(int statusCode, String content) {
    }

    public void onRequestEnd() {
    }

    public void onStop() {
    }

    public void cancel() {
    }
}
