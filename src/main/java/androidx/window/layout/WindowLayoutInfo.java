/*
 * Value type wrapping a list of display features, in which equality, hashing and the text form all
 * come from that list, so two instances holding equal lists are equal and hash alike.
 */
package androidx.window.layout;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class WindowLayoutInfo {

    public final Object displayFeatures;

    /**
     * The list must be non-null, because equals and hashCode dereference it.
     */
    public WindowLayoutInfo(List list) {
        this.displayFeatures = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Null and any other class yield false.
        if (obj != null && WindowLayoutInfo.class.equals(obj.getClass())) {
            WindowLayoutInfo other = (WindowLayoutInfo) obj;
            return this.displayFeatures.equals(other.displayFeatures);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.displayFeatures.hashCode();
    }

    @Override
    public final String toString() {
        // For example, features a and b render as WindowLayoutInfo{ DisplayFeatures[a, b] }.
        return CollectionsKt.joinToString((Iterable) this.displayFeatures, ", ", "WindowLayoutInfo{ DisplayFeatures[", "] }", null, 56);
    }
}
