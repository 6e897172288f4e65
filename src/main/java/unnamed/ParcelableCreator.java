package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Adapts a ParcelCreatorSource to Parcelable.Creator; createFromParcel always passes a null second
 * argument to the source.
 */
class ParcelableCreator implements Parcelable.Creator {
    final ParcelCreatorSource creator;

    public ParcelableCreator(ParcelCreatorSource creator) {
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
