/*
 * Reports the outcome of an invite request on the TeamInvite screen. A non-empty reply is parsed
 * into a StatusResult: success shows a fixed confirmation toast, and otherwise the server's
 * message is shown. An empty reply does nothing, a JSON error only prints a stack trace, and a
 * request failure shows a no-response toast.
 */
package unnamed;

import android.widget.Toast;

import com.veltelix.travel.ui.team.TeamInvite;

import org.json.JSONException;

public class TeamInviteCallback extends ResponseCallback {
    final TeamInvite invite;

    public TeamInviteCallback(TeamInvite invite){
        this.invite = invite;
    }

    @Override
    public void onSuccess(String res) {
        if (StringUtils.isNotEmpty(res)){
            try {
                StatusResult sr = LocationParser.parseSimpleResult(res);
                if (sr.success){
                    Toast.makeText(invite, "邀请成功，请等待对方加入。", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(invite, sr.message, Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure(Throwable error, String content){
        Toast.makeText(invite, "服务器无响应。", Toast.LENGTH_SHORT).show();
    }
}
