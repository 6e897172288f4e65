package com.tencent.weibo.sdk.android.api;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the Tencent Weibo SDK's posting API, which no package registry serves. No network:
 * a post of the account signed in through {@link UserAPI} is kept in {@link #POSTS}.
 */
public class WeiboAPI {

    /** What was posted, oldest first: the text, a tab, the picture's file path. */
    public static final List<String> POSTS = new ArrayList<String>();

    /**
     * Posts a text with a picture. The reply as the open API gives it: {"errcode":0}, or errcode 1
     * when the open id and token are not those of the signed-in account.
     */
    public static String addPic(String openId, String accessToken, String content, String picturePath) {
        try {
            JSONObject reply = new JSONObject(UserAPI.getUserInfo(openId, accessToken));
            if (reply.getInt("errcode") == 0) {
                POSTS.add(content + "\t" + picturePath);
                reply.remove("data");
            }
            return reply.toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
