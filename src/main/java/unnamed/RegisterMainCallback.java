/*
 * Handles the registration response for the RegisterMain screen. The body is parsed into a string
 * map. A status of 1 with a non-empty uid does four things: it saves the entered account, fills
 * the global AppConfig.currentUser, starts a drawable upload and moves on to RegistePhone. A
 * single request id, taken at construction, pairs the loading overlay shown in onStart with the
 * one hidden in onFinish.
 */
package unnamed;

import android.content.Intent;
import android.widget.Toast;

import com.veltelix.travel.R;
import com.veltelix.travel.model.LoginModel;
import com.veltelix.travel.model.UserModel;
import com.veltelix.travel.ui.RegistePhone;
import com.veltelix.travel.ui.RegisterMain;

import java.util.Map;

import org.json.JSONException;

public class RegisterMainCallback extends ResponseCallback {
    final RegisterMain registerMain;
    final long requestId;

    public RegisterMainCallback(RegisterMain registerMain) {
        this.registerMain = registerMain;
        this.requestId = ChatHelper.nextRequestId(registerMain);
    }

    @Override
    public void onStart() {
        LoadingOverlay.showOverlay(this.registerMain, this.requestId);
    }

    @Override
    public void onSuccess(String response) {
        if (StringUtils.isNotEmpty(response)) {
            try {
                Map<String, String> result = new ResultJsonParser().parseResultMap(response);
                // A missing or empty status is reported as a connection problem, and the info and
                // uid fields are not read.
                if (StringUtils.isNotEmpty(result.get("status"))) {
                    int status = Integer.parseInt(result.get("status"));
                    String info = result.get("info");
                    String uid = result.get("uid");
                    // The info text is shown for any status, so a refused registration still
                    // displays the server's message; nothing else happens unless status is 1 and a
                    // uid is present.
                    Toast.makeText(this.registerMain, info, Toast.LENGTH_SHORT).show();
                    if (status == 1 && StringUtils.isNotEmpty(uid)) {
                        // The saved UserModel copies email, account and password from
                        // RegisterMain's model; the uid is not stored in it.
                        UserModel currentUser = new UserModel();
                        currentUser.email = RegisterMain.getModelOf(this.registerMain).email;
                        currentUser.account = RegisterMain.getModelOf(this.registerMain).account;
                        currentUser.passWord = RegisterMain.getModelOf(this.registerMain).passWord;
                        UserStore.saveUser(this.registerMain, currentUser);
                        // currentUser can be null at this point, in which case a new LoginModel is
                        // created; otherwise the existing object is overwritten in place.
                        if (AppConfig.currentUser == null) {
                            AppConfig.currentUser = new LoginModel();
                        }
                        AppConfig.currentUser.email = RegisterMain.getModelOf(this.registerMain).email;
                        AppConfig.currentUser.passWord = RegisterMain.getModelOf(this.registerMain).passWord;
                        // The uid must be a numeric string, for example "1024", which becomes
                        // 1024L.
                        AppConfig.currentUser.userID = Long.parseLong(uid);
                        // The upload is started before this screen finishes, and its callback is a
                        // LoginDialogCallback that holds this callback and overrides no handler.
                        new AccountApi(this.registerMain).uploadDrawable(this.registerMain.getResources().getDrawable(R.drawable.qunarcom_4), new LoginDialogCallback(this));
                        this.registerMain.startActivity(new Intent(this.registerMain, ChatHelper.findGeneratedClass(RegistePhone.class)));
                        this.registerMain.finish();
                    }
                } else {
                    Toast.makeText(this.registerMain, "服务器连接异常", Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                ErrorToast.showJsonError(this.registerMain, e);
            }
        } else {
            ErrorToast.showNoDataToast(this.registerMain);
        }
    }

    @Override
    public void onFailure(Throwable error, String content) {
        ErrorToast.showNoDataToast(this.registerMain);
    }

    @Override
    public void onFinish() {
        LoadingOverlay.hideOverlay(this.requestId);
    }
}
