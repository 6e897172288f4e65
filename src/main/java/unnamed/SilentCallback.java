/*
 * Response callback with empty failure and error hooks, so failed requests are ignored.
 */
package unnamed;

class SilentCallback extends ResponseCallback {

    @Override
    public void onFailure(int statusCode, String reason) {
    }

    @Override
    public void onError(Throwable throwable, String reason) {
    }
}
