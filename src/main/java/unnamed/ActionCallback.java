/*
 * Single-method callback that a confirm prompt invokes when the user accepts.
 */
package unnamed;

/**
 * Action run when the ModalPromptView's confirm button is tapped.
 */
public interface ActionCallback {
	void onConfirm();
}
