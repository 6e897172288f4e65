/*
 * Reports an invite sent from the TeamInviteSearch screen, with the same handling as
 * TeamInviteCallback. A parsed StatusResult shows either the fixed success toast or the server's
 * message. An empty reply is ignored, a JSON error is printed, and a request failure shows a
 * no-response toast.
 */
package unnamed;

import android.widget.Toast;

import com.veltelix.travel.ui.team.TeamInviteSearch;

import org.json.JSONException;

public class TeamInviteSearchInviteCallback extends ResponseCallback {
    final TeamInviteSearch search;

    public TeamInviteSearchInviteCallback(TeamInviteSearch invite){
        this.search = invite;
    }

    @Override
    public void onSuccess(String res) {
        if (StringUtils.isNotEmpty(res)){
            try {
                StatusResult sr = LocationParser.parseSimpleResult(res);
                if (sr.success){
                    Toast.makeText(search, "邀请成功，请等待对方加入。", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(search, sr.message, Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure(Throwable error, String content){
        Toast.makeText(search, "服务器无响应。", Toast.LENGTH_SHORT).show();
    }
}
