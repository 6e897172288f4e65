/*
 * No-op packet listener paired with MessageFilter, which always rejects packets, so this handler
 * never runs.
 */
package unnamed;

import org.jivesoftware.smack.PacketListener;
import org.jivesoftware.smack.packet.Packet;

class EmptyPacketListener implements PacketListener {
    final MessageNotifier owner;

    EmptyPacketListener(MessageNotifier owner) {
        this.owner = owner;

    }

    @Override
    public void processPacket(Packet p) {

    }
}
