/*
 * Saves and restores a pager position and one nested Parcelable across parceling, on top of the
 * state kept by the base b_2.
 */
package androidx.viewpager.widget;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.snapshots.s_2;

import com.soltetec.diskpanda.feature.file.impl.pages.files.FilePageUtils;

import q4.b_2;

public final class n_2 extends b_2 {
    public static final Parcelable.Creator<n_2> CREATOR = new s_2(4);
    public Parcelable       d;
    public ClassLoader      e;
    public   int             c;

    public n_2(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // A null loader falls back to the one that loaded n_2; that loader reads d and is kept in
        // e.
        classLoader = classLoader == null ? n_2.class.getClassLoader() : classLoader;
        this.c = parcel.readInt();
        this.d = parcel.readParcelable(classLoader);
        this.e = classLoader;
    }

    @Override // q4.b_2
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("FragmentPager.SavedState{");
        sb2.append(Integer.toHexString(System.identityHashCode(this)));
        sb2.append(" position=");
        return FilePageUtils.appendIntAndString(sb2, this.c, "}");
    }

    @Override // q4.b_2, android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        // Written after the base state in the order c then d, the same order the parcel
        // constructor reads them back; changing one side alone misaligns the later reads.
        parcel.writeInt(this.c);
        parcel.writeParcelable(this.d, i);
    }

    /**
     * Leaves c at 0 and d and e null until they are assigned.
     */
    public n_2(Parcelable parcelable) {
        super(parcelable);
    }
}
