/*
 * Response callback for the no-built-room notice, keeping the chat room API that sent it.
 */
package unnamed;

class NoChatRoomCallback extends ResponseCallback {

    final ChatRoomApi owner;

    NoChatRoomCallback(ChatRoomApi owner) {
        this.owner = owner;
    }
}
