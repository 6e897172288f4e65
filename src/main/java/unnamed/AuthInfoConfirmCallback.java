/*
 * Handles the confirm request's reply by toasting the server message on the listener's activity
 * and, on success, setting the shared current user's auth_type to 0.
 */
package unnamed;

import android.widget.Toast;

import org.json.JSONException;

class AuthInfoConfirmCallback extends ResponseCallback {

	final AuthInfoConfirmClickListener parent;

	AuthInfoConfirmCallback(AuthInfoConfirmClickListener parent) {
		super();
		this.parent = parent;
	}

	@Override
	public void onSuccess(String content) {
		if (StringUtils.isNotEmpty(content)) {
			ApiResult simpleResult = new ApiResult();

			try {
				simpleResult = LocationParser.parseSimpleResult(content);

				Toast.makeText(parent.activity, simpleResult.message, Toast.LENGTH_SHORT).show();
				if (simpleResult.success) {
					AppConfig.currentUser.auth_type = 0;
				}

			} catch (JSONException e) {
				// A reply that fails to parse is only logged, with no toast.
				e.printStackTrace();
			}
		}
	}

}
