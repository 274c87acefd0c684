/*
 * Wraps another position provider of the same interface and remembers its last answer. Each call
 * to b compares size, layout direction and content size with those of the previous call, and
 * returns the stored result when all three match. Otherwise it asks the delegate and records the
 * new inputs and result.
 */
package androidx.compose.foundation.text.contextmenu.internal;

import androidx.compose.ui.window.r0_2;

public final class p_2 implements r0_2 {
    public final le.i_2 a;
    public e3.l b;
    public androidx.compose.ui.unit.LayoutDirection c;
    public e3.j_2 e;
    public e3.l d;

    public p_2(le.i_2 delegate) {
        this.a = delegate;
    }

    // Reuses the previous result while the sizes and direction are unchanged.
    @Override // androidx.compose.ui.window.r0_2
    public final long b(e3.k_2 bounds, long size, androidx.compose.ui.unit.LayoutDirection layoutDirection, long contentSize) {
        // e stays null until the first delegated call, so the first call always reaches the
        // delegate; bounds is not part of the comparison.
        e3.j_2 cached = this.e;
        if (cached != null) {
            e3.l previousSize = this.b;
            if ((previousSize != null ? e3.l.b(previousSize.a, size) : false) && this.c == layoutDirection) {
                e3.l previousContentSize = this.d;
                if (previousContentSize != null && e3.l.b(previousContentSize.a, contentSize)) {
                    return cached.a;
                }
            }
        }
        long result = this.a.b(bounds, size, layoutDirection, contentSize);
        // All four fields are rewritten together after each delegate call, so the stored inputs
        // always describe the stored result.
        this.b = new e3.l(size);
        this.c = layoutDirection;
        this.d = new e3.l(contentSize);
        this.e = new e3.j_2(result);
        return result;
    }
}
