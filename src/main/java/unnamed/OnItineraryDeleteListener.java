/*
 * Callback that receives the partnerId of the trip whose delete button was clicked.
 */
package unnamed;

// 接口
public abstract interface OnItineraryDeleteListener
{
   public abstract void onItineraryDelete(long partnerId);
}
