/*
 * Measures its single child to a size taken from two optional integer states multiplied by the
 * float a. For each axis, when the state is null or holds Integer.MAX_VALUE, it falls back to the
 * incoming constraints instead. The child is laid out at its own measured size and placed through
 * an o0_2 block. Intrinsic sizes are delegated to d1_2 helpers.
 */
package androidx.compose.foundation.lazy;

import androidx.compose.runtime.State;
import androidx.compose.ui.layout.d1_2;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

import java.util.Map;

public final class p0_2 extends androidx.compose.ui.Modifier.Node implements androidx.compose.ui.node.LayoutModifierNode {

    /**
     * Scale factor applied to both the width state value and the height state value before
     * rounding.
     */
    public float a;
    public State b;
    public State c;


    @Override
    public final int maxIntrinsicHeight(androidx.compose.ui.layout.b0_2 intrinsicScope, androidx.compose.ui.layout.a0_2 intrinsicMeasurable, int size) {
        return d1_2.c(this, intrinsicScope, intrinsicMeasurable, size);
    }

    @Override
    public final int maxIntrinsicWidth(androidx.compose.ui.layout.b0_2 intrinsicScope, androidx.compose.ui.layout.a0_2 intrinsicMeasurable, int size) {
        return d1_2.e(this, intrinsicScope, intrinsicMeasurable, size);
    }

    @Override
    public final MeasureResult measure_3p2s80s(MeasureScope measureScope, Measurable measurable, long constraints) {
        int targetWidth;
        int targetHeight;
        int minWidth;
        int minHeight;
        State widthState = this.b;
        // A null state or the Integer.MAX_VALUE value leaves the width unfixed. A value of 100
        // with a = 0.5 rounds to 50, and a = 0 forces 0. A scaled value that rounds to
        // Integer.MAX_VALUE is also treated as unfixed.
        if (widthState == null || ((Number) widthState.getValue()).intValue() == Integer.MAX_VALUE) {
            targetWidth = Integer.MAX_VALUE;
        } else {
            targetWidth = Math.round(((Number) widthState.getValue()).floatValue() * this.a);
        }
        State heightState = this.c;
        if (heightState == null || ((Number) heightState.getValue()).intValue() == Integer.MAX_VALUE) {
            targetHeight = Integer.MAX_VALUE;
        } else {
            targetHeight = Math.round(((Number) heightState.getValue()).floatValue() * this.a);
        }
        // A fixed target becomes both the minimum and the maximum for its axis, so the child is
        // measured at exactly that size. Otherwise both bounds are read from the incoming
        // constraints.
        if (targetWidth != Integer.MAX_VALUE) {
            minWidth = targetWidth;
        } else {
            minWidth = e3.ConstraintsValue.j(constraints);
        }
        if (targetHeight != Integer.MAX_VALUE) {
            minHeight = targetHeight;
        } else {
            minHeight = e3.ConstraintsValue.i(constraints);
        }
        Placeable placeable = measurable.S(e3.b_2.a(minWidth, targetWidth == Integer.MAX_VALUE ? e3.ConstraintsValue.h(constraints) : targetWidth, minHeight, targetHeight == Integer.MAX_VALUE ? e3.ConstraintsValue.g(constraints) : targetHeight));
        // The layout reports the placeable's own width and height, not the targets, and passes an
        // empty map alongside the placement block.
        int width = placeable.a;
        int height = placeable.b;
        o0_2 placementBlock = new o0_2(placeable, 0);
        Map map = kotlin.collections.EmptyMap.a;
        return measureScope.J(width, height, map, placementBlock);
    }

    @Override
    public final int minIntrinsicHeight(androidx.compose.ui.layout.b0_2 intrinsicScope, androidx.compose.ui.layout.a0_2 intrinsicMeasurable, int size) {
        return d1_2.g(this, intrinsicScope, intrinsicMeasurable, size);
    }

    @Override
    public final int minIntrinsicWidth(androidx.compose.ui.layout.b0_2 intrinsicScope, androidx.compose.ui.layout.a0_2 intrinsicMeasurable, int size) {
        return d1_2.i(this, intrinsicScope, intrinsicMeasurable, size);
    }
}
