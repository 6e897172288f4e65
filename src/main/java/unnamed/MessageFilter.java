/*
 * Packet filter that does the actual message handling: it forwards new non-empty messages to
 * MessageNotifier and always returns false.
 */
package unnamed;

import org.jivesoftware.smack.filter.PacketFilter;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.Packet;

/**
 * 过滤消息
 *
 */
class MessageFilter implements PacketFilter {

    final MessageNotifier owner;

    MessageFilter(MessageNotifier owner) {

        this.owner = owner;

    }

    @Override
    public boolean accept(Packet packet) {
        // A packet equal to the previous one is skipped, and a body consisting of the text "null"
        // is ignored.
        if ((owner.lastPacket == null || !packet.equals(owner.lastPacket)) && packet instanceof Message) {
            Message message = (Message) packet;
            if (StringUtils.isNotEmpty(message.getBody()) && !"null".equals(message.getBody())) {
                owner.onMessageReceived(message);
            }
        }
        owner.lastPacket = packet;
        return false;
    }
}
