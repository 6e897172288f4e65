/*
 * Builds a Parcelable.Creator that wraps the given creator source; on API level 13 and above it
 * also first passes the source to CreatorCompat.instantiate.
 */
package unnamed;

import android.os.Build;
import android.os.Parcelable;

public class CreatorFactory {

    public static Parcelable.Creator newCreator(ParcelCreatorSource creatorSource) {
        if (Build.VERSION.SDK_INT >= 13) {
            CreatorCompat.instantiate(creatorSource);
        }
        return new ParcelableCreator(creatorSource);
    }
}
