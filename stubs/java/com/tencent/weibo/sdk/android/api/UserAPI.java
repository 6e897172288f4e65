package com.tencent.weibo.sdk.android.api;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Properties;

import android.os.Looper;
import android.os.NetworkOnMainThreadException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the Tencent Weibo SDK's sign-in (authorization) and user-info API, which no package
 * registry serves. No network: the signed-in account comes from a setting, either system
 * properties tencent.openid / tencent.token / tencent.nick / tencent.sex or the properties file
 * named by tencent.properties (default stubs/tencent.properties) with keys openid, token, nick,
 * sex. Without a setting nobody is signed in.
 */
public class UserAPI {

    private static String setting(String key) {
        String value = System.getProperty("tencent." + key);
        if (value != null) {
            return value;
        }
        Properties properties = new Properties();
        try {
            InputStreamReader in = new InputStreamReader(
                    new FileInputStream(System.getProperty("tencent.properties", "stubs/tencent.properties")), "UTF-8");
            try {
                properties.load(in);
            } finally {
                in.close();
            }
        } catch (IOException e) {
            return null;
        }
        return properties.getProperty(key);
    }

    /** Open id of the signed-in Tencent account, or null. */
    public static String getOpenId() {
        return setting("openid");
    }

    /** Access token of the signed-in Tencent account, or null. */
    public static String getAccessToken() {
        return setting("token");
    }

    /**
     * User info reply as the open API gives it: {"errcode":0,"data":{"nick":..,"sex":..}}, errcode
     * 1 when the open id and token are not those of the signed-in account. It stands for a network
     * request, so, as the platform does, it refuses to run on the main thread.
     */
    public static String getUserInfo(String openId, String accessToken) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new NetworkOnMainThreadException();
        }
        JSONObject reply = new JSONObject();
        try {
            if (openId == null || accessToken == null || !openId.equals(getOpenId()) || !accessToken.equals(getAccessToken())) {
                reply.put("errcode", 1);
                reply.put("msg", "check sign error");
            } else {
                JSONObject data = new JSONObject();
                data.put("nick", setting("nick") != null ? setting("nick") : "");
                data.put("sex", Integer.parseInt(setting("sex") != null ? setting("sex") : "0"));
                reply.put("errcode", 0);
                reply.put("data", data);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return reply.toString();
    }
}
