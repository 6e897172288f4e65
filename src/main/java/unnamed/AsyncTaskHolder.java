/*
 * Holds a ModernAsyncTask together with an Object array of parameters.
 */
package unnamed;

import android.support.v4.content.ModernAsyncTask;

public class AsyncTaskHolder {

	ModernAsyncTask task;
	Object[] params;
}
