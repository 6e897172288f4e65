-- XMPP server config for the app's chat (stand-in setup, not part of the app): Debian's prosody on this machine.
-- Template: stubs/start.sh writes it to $STUBS_RUN_DIR/prosody.cfg.lua with @RUN_DIR@ and @STUBS_DIR@ replaced by
-- absolute paths (prosody wants absolute paths). Self-contained; /etc/prosody is not used.
-- Smack 3.2.1 in the app: plaintext c2s on 5222 with SASL PLAIN (it has no SCRAM), ConnectionConfiguration(host, 5222, host).
run_as_root = true                  -- started as root by start.sh; keeps prosodyctl from switching to user 'prosody'
data_path = "@RUN_DIR@/prosody-data"
pidfile   = "@RUN_DIR@/prosody.pid"
plugin_paths = { "@STUBS_DIR@/xmpp/plugins" }
log = {
    info  = "@RUN_DIR@/prosody.log";
    error = "@RUN_DIR@/prosody.err";
}
admins = { }

modules_enabled = {
    "roster"; "saslauth"; "tls"; "dialback"; "disco";
    "carbons"; "pep"; "private"; "vcard4"; "vcard_legacy";
    "version"; "uptime"; "time"; "ping"; "register";
    "posix";
    "muc_status_201_last";          -- stubs/xmpp/plugins: puts MUC status 201 last so Smack 3.2.1's MultiUserChat.create() works
}
modules_disabled = { "s2s" }

c2s_ports = { 5222 }
c2s_interfaces = { "127.0.0.1" }
s2s_ports = { }
interfaces = { "127.0.0.1" }

authentication = "internal_hashed"
allow_registration = false          -- accounts are made by the backend stand-in (prosodyctl register)
c2s_require_encryption = false
allow_unencrypted_plain_auth = true -- PLAIN over plaintext TCP (loopback only)
storage = "internal"
certificates = "@RUN_DIR@/certs"      -- empty: no TLS (the client runs with SecurityMode.disabled)

VirtualHost "chat.travel-app.example"

Component "conference.chat.travel-app.example" "muc"
    restrict_room_creation = false
    muc_room_default_persistent = false
    muc_room_default_public_jids = true -- occupants see each other's JIDs: the app finds a room message's sender uid from it
