/*
 * Adds nothing to ResponseCallback, so the reply to deleteNote gets only the base handling.
 */
package unnamed;

class NoteDeleteCallback extends ResponseCallback {

    public NoteDeleteCallback() {
    }
}
