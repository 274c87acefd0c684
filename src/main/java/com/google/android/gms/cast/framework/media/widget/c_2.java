/*
 * Immutable holder for two ints and a flag, set once by the constructor, whose identity in sets
 * and maps depends only on the first int, so instances that differ only in b or c count as
 * duplicates.
 */
package com.google.android.gms.cast.framework.media.widget;

public final class c_2 {
    public final int a;
    public final int b;
    public final boolean c;

    // Equality and hash only look at a.
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof c_2)) {
            return false;
        }
        return this.a == ((c_2) o).a;
    }

    @Override
    public final int hashCode() {
        return Integer.valueOf(this.a).hashCode();
    }

    public c_2(int target, int step, boolean temp) {
        this.a = target;
        this.b = step;
        this.c = temp;
    }
}
