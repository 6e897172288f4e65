/*
 * Response callback that only keeps the RegisterMainCallback that created it and overrides no
 * response handler.
 */
package unnamed;

class LoginDialogCallback extends ResponseCallback {
    final RegisterMainCallback registerMainCallback;

    LoginDialogCallback(RegisterMainCallback registerMainCallback) {
        this.registerMainCallback = registerMainCallback;
    }
}
