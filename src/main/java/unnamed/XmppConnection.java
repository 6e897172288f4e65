/*
 * Keeps one lazily built XMPP connection shared by every caller, logs a user in over it and tears
 * it down. getInstance, login and closeConnection all synchronize on the class, so building,
 * logging in and closing never interleave. getConnection is a plain alias for getInstance. Closing
 * drops the instance and the remembered user, so the next getInstance builds a fresh connection
 * from a new configuration, and it resets the message notifier.
 */
package unnamed;

import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.XMPPException;

/**
 * Holds the one XMPP connection of the app. The user name is the user's uid and the password is
 * the one the login reply hands back (LoginModel.backXMPPass).
 */
public class XmppConnection {

    /** XMPP domain and service name; the hosts file maps it to the chat server. */
    public static final String HOST = System.getProperty("xmpp.host", "chat.travel-app.example");

    public static final int PORT = 5222;

    private static final String RESOURCE = "travel";

    /**
     * Null until the first getInstance call, and null again after closeConnection.
     */
    private static XMPPConnection connection;

    /**
     * User of the last successful login on this connection; login compares it against the caller's
     * user to detect a change of account.
     */
    private static String loggedUser;

    public static synchronized XMPPConnection getInstance() {
        if (connection == null) {
            // host, port and service name given, so no DNS SRV lookup is made
            ConnectionConfiguration config = new ConnectionConfiguration(HOST, PORT, HOST);
            config.setSecurityMode(ConnectionConfiguration.SecurityMode.disabled);
            config.setSASLAuthenticationEnabled(true);
            config.setCompressionEnabled(false);
            // With reconnection off, a dropped link stays down until a later login call connects
            // again.
            config.setReconnectionAllowed(false);
            config.setSendPresence(true);
            connection = new XMPPConnection(config);
        }
        return connection;
    }

    public static XMPPConnection getConnection() {
        return getInstance();
    }

    /**
     * Connects if needed and logs in; a session of another user is closed first.
     */
    public static synchronized void login(String user, String password) throws XMPPException {
        // Only an authenticated session of a different user forces a close. For the same user
        // already authenticated, the steps below skip both connect and login, so the call does
        // nothing.
        if (connection != null && connection.isAuthenticated() && !user.equals(loggedUser)) {
            closeConnection();
        }
        XMPPConnection conn = getInstance();
        try {
            if (!conn.isConnected()) {
                conn.connect();
            }
            if (!conn.isAuthenticated()) {
                conn.login(user, password, RESOURCE);
                // Recorded only after conn.login returns, so a failed attempt never leaves a user
                // name behind.
                loggedUser = user;
            }
        } catch (XMPPException e) {
            // a failed attempt leaves no half-open session behind for the next one
            closeConnection();
            throw e;
        }
    }

    public static synchronized void closeConnection() {
        if (connection != null) {
            if (connection.isConnected()) {
                connection.disconnect();
            }
            // Nulling the field, not just disconnecting, makes the next getInstance build a new
            // connection instead of reusing this one.
            connection = null;
            loggedUser = null;
            // the notifier's listeners belong to the old connection
            MessageNotifier.reset();
        }
    }
}
