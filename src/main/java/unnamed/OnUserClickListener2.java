/*
 * Callback given a userID when a feed avatar is clicked.
 */
package unnamed;

public abstract interface OnUserClickListener2
{
   public abstract void onUserClick(long userId);
}
