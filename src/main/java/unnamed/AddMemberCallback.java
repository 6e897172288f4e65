/*
 * Response callback handed to the add-member post, keeping the chat room API that sent it.
 */
package unnamed;

class AddMemberCallback extends ResponseCallback {

    final ChatRoomApi owner;

    AddMemberCallback(ChatRoomApi owner) {
        this.owner = owner;
    }
}
