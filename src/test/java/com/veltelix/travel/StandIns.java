package com.veltelix.travel;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.json.JSONObject;

/** Test data and checks against the running stand-ins (stubs/start.sh). */
public final class StandIns {

    private StandIns() {
    }

    /** A fresh e-mail address, so tests never meet each other's accounts. */
    public static String newEmail() {
        return "u" + System.nanoTime() + "@example.com";
    }

    /** Registers an account on the backend stand-in directly and returns its uid. */
    public static long register(String email, String password) throws Exception {
        // Every account made through this overload is called "tester", so a test that looks users
        // up by nickname must pass its own.
        return register(email, password, "tester");
    }

    /** Registers an account with this nickname on the backend stand-in directly and returns its uid. */
    public static long register(String email, String password, String nickname) throws Exception {
        // This request goes to the tripserver host directly, not through call, whose default host
        // is api.travel-app.example. The sex field is always "1".
        String body = post("http://api.tripserver.example/user.php",
                "action", "register", "email", email, "nickname", nickname, "password", password, "sex", "1");
        // The reply carries uid as a JSON string, hence getString and then parseLong. A reply
        // without uid throws JSONException.
        return Long.parseLong(new JSONObject(body).getString("uid"));
    }

    /** The stand-in server's state file, written after every POST. */
    public static JSONObject state() throws Exception {
        // The file is read again on every call, so the result shows the state after the latest
        // POST. Before the first POST the file may be absent, and then readAllBytes throws
        // NoSuchFileException.
        return new JSONObject(new String(Files.readAllBytes(Paths.get("target/run/state.json")), StandardCharsets.UTF_8));
    }

    /** Deletes a user's XMPP account on the local prosody. */
    public static void deleteXmppAccount(long uid) throws Exception {
        // The account is addressed as <uid>@chat.travel-app.example. Stderr is merged into stdout
        // so a single stream carries all output.
        Process p = new ProcessBuilder("prosodyctl", "--config", "target/run/prosody.cfg.lua", "deluser",
                uid + "@chat.travel-app.example").redirectErrorStream(true).start();
        // All output is drained before waitFor, so the child cannot block on a full pipe while
        // this thread waits for it to exit.
        p.getInputStream().readAllBytes();
        p.waitFor();
    }

    /**
     * pairs alternate name and value, so an odd count throws ArrayIndexOutOfBoundsException at
     * pairs[i + 1]. Only values are encoded: ("email", "a+b@x") becomes email=a%2Bb%40x, and names
     * must already be form-safe.
     */
    private static String post(String url, String... pairs) throws Exception {
        StringBuilder form = new StringBuilder();
        for (int i = 0; i < pairs.length; i += 2) {
            // The ampersand is added before every pair except the first, which gives a=1&b=2 with
            // no leading separator.
            form.append(i == 0 ? "" : "&").append(pairs[i]).append('=').append(URLEncoder.encode(pairs[i + 1], "UTF-8"));
        }
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        // With output enabled, getOutputStream turns the default GET into a POST.
        conn.setDoOutput(true);
        conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = conn.getOutputStream()) {
            out.write(form.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = conn.getInputStream()) {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            in.transferTo(buf);
            return buf.toString("UTF-8");
        }
    }

    /** Posts a form (pairs of name, value) to a stand-in action, given as a whole URL or as a php file of
     *  api.travel-app.example, and returns the reply body. */
    public static String call(String target, String... pairs) throws Exception {
        return post(target.startsWith("http://") ? target : "http://api.travel-app.example/" + target, pairs);
    }
}
