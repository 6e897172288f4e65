/*
 * Two callbacks, each passed a user id: one for avatar taps, one for item taps.
 */
package unnamed;

public abstract interface UserActionListener {
	public abstract void onAvatarClick(long userId);

	public abstract void onItemClick(long userId);
}
