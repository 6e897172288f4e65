package unnamed;

public interface MessageActionCallback {
	
	/**
	 * @param type 1 when accepted, 2 when rejected
	 */
	public void onAction(int type, long msgId, long groupId);
}
