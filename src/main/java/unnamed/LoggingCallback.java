/*
 * Response callback whose failure and error hooks are both empty, so failed requests pass without
 * any action.
 */
package unnamed;

class LoggingCallback extends ResponseCallback {

    final PushBinder owner;

    LoggingCallback(PushBinder owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure(int statusCode, String reason) {
    }

    @Override
    public void onError(Throwable throwable, String reason) {
    }
}
