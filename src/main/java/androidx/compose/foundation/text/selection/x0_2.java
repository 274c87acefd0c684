/*
 * Sizes a layout from its children: measure_3p2s80s measures each child once with the incoming
 * constraints. It sizes the layout to the largest width and the largest height seen, and leaves
 * placement to a pager.x_2 built over the measured list. The four intrinsic methods forward to
 * d1_2 helpers, and one shared instance a serves all callers.
 */
package androidx.compose.foundation.text.selection;

import java.util.ArrayList;
import java.util.List;

public final class x0_2 implements androidx.compose.ui.layout.i1_2 {
    public static final x0_2 a = new x0_2();

    @Override
    public final int maxIntrinsicHeight(androidx.compose.ui.layout.b0_2 intrinsicScope, List measurables, int size) {
        return androidx.compose.ui.layout.d1_2.b(this, intrinsicScope, measurables, size);
    }

    @Override
    public final int maxIntrinsicWidth(androidx.compose.ui.layout.b0_2 intrinsicScope, List measurables, int size) {
        return androidx.compose.ui.layout.d1_2.d(this, intrinsicScope, measurables, size);
    }

    @Override
    public final androidx.compose.ui.layout.j1_2 measure_3p2s80s(androidx.compose.ui.layout.k1 scope, List measurables, long constraints) {
        ArrayList placeables = new ArrayList(measurables.size());
        int size = measurables.size();
        int maxWidth = 0;
        int maxHeight = 0;
        // Children measured 40x10 and 20x30 give a 40x30 layout; with no children the loop is
        // skipped and the size is 0x0.
        for (int index = 0; index < size; index++) {
            androidx.compose.ui.layout.x1_2 placeable = ((androidx.compose.ui.layout.h1_2) measurables.get(index)).S(constraints);
            maxWidth = Math.max(maxWidth, placeable.a);
            maxHeight = Math.max(maxHeight, placeable.b);
            placeables.add(placeable);
        }
        // placeables keeps measure order, which is the order handed to the placement block.
        return scope.J(maxWidth, maxHeight, kotlin.collections.y_2.a, new androidx.compose.foundation.pager.x_2(placeables, 2));
    }

    @Override
    public final int minIntrinsicHeight(androidx.compose.ui.layout.b0_2 intrinsicScope, List measurables, int size) {
        return androidx.compose.ui.layout.d1_2.f(this, intrinsicScope, measurables, size);
    }

    @Override
    public final int minIntrinsicWidth(androidx.compose.ui.layout.b0_2 intrinsicScope, List measurables, int size) {
        return androidx.compose.ui.layout.d1_2.h(this, intrinsicScope, measurables, size);
    }
}
