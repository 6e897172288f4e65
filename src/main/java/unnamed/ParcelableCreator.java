package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.os.ParcelableCompatCreatorCallbacks;

/**
 * Adapts a ParcelableCompatCreatorCallbacks to Parcelable.Creator; createFromParcel always passes a null second
 * argument to the source.
 */
class ParcelableCreator implements Parcelable.Creator {
    final ParcelableCompatCreatorCallbacks creator;

    public ParcelableCreator(ParcelableCompatCreatorCallbacks creator) {
        this.creator = creator;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return creator.createFromParcel(parcel, null);
    }

    @Override
    public Object[] newArray(int i) {
        return creator.newArray(i);
    }
}
