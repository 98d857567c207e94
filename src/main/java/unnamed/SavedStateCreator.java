/*
 * Parcelable creator that rebuilds the tab strip's SavedState from a parcel and makes typed arrays
 * of it. The untyped interface methods delegate to the typed ones.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.selnoto.phonecooler.coolermaster.widget.PagerSlidingTabStrip.SavedState;

public final class SavedStateCreator implements Parcelable.Creator {
    public SavedState createState(Parcel parcel) {
        return new SavedState(parcel);
    }

    public SavedState[] createStateArray(int size) {
        return new SavedState[size];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return createState(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return createStateArray(size);
    }
}
