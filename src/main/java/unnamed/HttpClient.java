/*
 * Lazily created process-wide wrapper around one AsyncHttpClient. getInstance is synchronized, so
 * concurrent first calls still build a single client and cookie store. post passes url, form and
 * callback straight to the library.
 */
package unnamed;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;

import org.apache.http.impl.client.BasicCookieStore;

/**
 * The app's one HTTP client. Every API class posts its form through here; the reply comes back
 * on the main thread to the given ResponseCallback. Cookies the servers set are kept for the
 * life of the process.
 */
public class HttpClient {

    private static HttpClient instance;

    /**
     * Shared by every caller, so a setting changed on it affects all requests.
     */
    private final AsyncHttpClient client = new AsyncHttpClient();

    private HttpClient() {
        client.setCookieStore(new BasicCookieStore());
    }

    public static synchronized HttpClient getInstance() {
        if (instance == null) {
            instance = new HttpClient();
        }
        return instance;
    }

    public void post(String url, RequestParams params, ResponseCallback callback) {
        client.post(url, params, callback);
    }
}
