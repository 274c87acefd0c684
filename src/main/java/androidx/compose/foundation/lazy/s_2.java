/*
 * Builds w_2 item objects. C ignores lane and span and delegates to U. U collects the values it
 * stores as itemKey and itemType, gets the placeables from F, and bundles them with the layout
 * settings captured at construction. The constructor also precomputes constraints in e with one
 * axis unbounded.
 */
package androidx.compose.foundation.lazy;

import androidx.camera.core.impl.r0_2;
import androidx.compose.foundation.lazy.layout.w0_2;
import androidx.compose.foundation.lazy.layout.x0_2;

import java.util.List;

public final class s_2 extends r0_2 {

    public final boolean f;
    /**
     * g and d are both set from the same measureScope argument. U reads the layout direction
     * through g and passes d to F.
     */
    public final w0_2 g;
    public final int h;
    public final int i;
    public final androidx.compose.ui.Alignment.Horizontal j;
    public final androidx.compose.ui.Alignment.Vertical k;
    public final boolean l;
    public final int m;
    public final int n;
    public final long o;
    public final j0_2 p;
    public final p_2 c;
    public final w0_2 d;
    public final long e;

    public s_2(long constraints, boolean isVertical, p_2 itemProvider, w0_2 measureScope, int itemCount, int spacing, androidx.compose.ui.Alignment.Horizontal horizontalAlignment, androidx.compose.ui.Alignment.Vertical verticalAlignment, boolean reverseLayout, int beforePadding, int afterPadding, long visualOffset, j0_2 state) {
        super(1);
        this.f = isVertical;
        this.g = measureScope;
        this.h = itemCount;
        this.i = spacing;
        this.j = horizontalAlignment;
        this.k = verticalAlignment;
        this.l = reverseLayout;
        this.m = beforePadding;
        this.n = afterPadding;
        this.o = visualOffset;
        this.p = state;
        this.c = itemProvider;
        this.d = measureScope;
        // Both minimums are 0. For a vertical list the width bound comes from the incoming
        // constraints and the height bound is Integer.MAX_VALUE; a horizontal list swaps the two.
        this.e = e3.b_2.b(0, isVertical ? e3.ConstraintsValue.h(constraints) : Integer.MAX_VALUE, 0, !isVertical ? e3.ConstraintsValue.g(constraints) : Integer.MAX_VALUE, 5);
    }

    @Override // androidx.camera.core.impl.r0_2
    public final x0_2 C(int index, int lane, int span, long constraints) {
        return U(index, constraints);
    }

    public final w_2 U(int index, long constraints) {
        p_2 itemProvider = this.c;
        Object itemKey = itemProvider.d(index);
        Object itemType = itemProvider.b.j(index);
        List placeables = F(this.d, index, constraints);
        // The last item gets no spacing after it
        int spacing = index == this.h - 1 ? 0 : this.i;
        e3.LayoutDirectionHolder layoutDirection = this.g.b.getLayoutDirection();
        // The placement animator is read from the state's o field on every call, not captured once
        // in the constructor.
        androidx.compose.foundation.lazy.layout.o0_2 placementAnimator = this.p.o;
        boolean isVertical = this.f;
        androidx.compose.ui.Alignment.Horizontal horizontalAlignment = this.j;
        androidx.compose.ui.Alignment.Vertical verticalAlignment = this.k;
        boolean reverseLayout = this.l;
        int beforePadding = this.m;
        int afterPadding = this.n;
        long visualOffset = this.o;
        return new w_2(index, placeables, isVertical, horizontalAlignment, verticalAlignment, layoutDirection, reverseLayout, beforePadding, afterPadding, spacing, visualOffset, itemKey, itemType, placementAnimator, constraints);
    }
}
