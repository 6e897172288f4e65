-- Prosody module for the stand-in XMPP server (stubs/xmpp, not part of the app).
-- Move <status code='201'/> to the end of the MUC <x/> in presences delivered to local users,
-- because Smack 3.2.1's MUCUser keeps only the last <status/> (prosody sends 201 ... 110).
local function move_201_last(event)
	local x = event.stanza:get_child("x", "http://jabber.org/protocol/muc#user");
	if not x then return; end
	local s201;
	for _, tag in ipairs(x.tags) do
		if tag.name == "status" and tag.attr.code == "201" then s201 = tag; end
	end
	if not s201 or x.tags[#x.tags] == s201 then return; end
	x:maptags(function (tag) if tag ~= s201 then return tag; end end);
	x:add_direct_child(s201);
end
module:hook("presence/full", move_201_last, 1000); -- before mod_presence delivers it
