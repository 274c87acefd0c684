/*
 * Measures its single child after fixing width, height or both to a scaled value of the incoming
 * bounds, depending on orientation. Width is fixed only when e3.a_2.d(constraints) holds and
 * orientation is not Vertical; height only when e3.a_2.c holds and orientation is not Horizontal.
 * Otherwise the incoming bounds pass through. Intrinsic sizes come from d1_2 helpers given this
 * node.
 */
package app.layout;

public final class AspectRatioOrientationNode extends androidx.compose.ui.q_2 implements androidx.compose.ui.node.y_2 {
    public c1.i0_2 orientation;
    public float ratio;

    @Override
    public final int maxIntrinsicHeight(androidx.compose.ui.layout.b0_2 scope, androidx.compose.ui.layout.a0_2 measurable, int width) {
        return androidx.compose.ui.layout.d1_2.c(this, scope, measurable, width);
    }

    @Override
    public final int maxIntrinsicWidth(androidx.compose.ui.layout.b0_2 scope, androidx.compose.ui.layout.a0_2 measurable, int height) {
        return androidx.compose.ui.layout.d1_2.e(this, scope, measurable, height);
    }

    @Override
    public final androidx.compose.ui.layout.j1_2 measure_3p2s80s(androidx.compose.ui.layout.k1 measureScope,
            androidx.compose.ui.layout.h1_2 measurable, long constraints) {
        int minWidth;
        int maxWidth;
        // Example: e3.a_2.h giving 200, e3.a_2.j giving 0 and ratio 0.5 yield width 100, so both
        // width bounds become 100; with ratio 2 the result 400 is capped to 200.
        if (e3.a_2.d(constraints) && this.orientation != c1.i0_2.Vertical) {
            // Fixed width: the scaled max width, kept within the incoming bounds.
            int width = Math.round(e3.a_2.h(constraints) * this.ratio);
            int lower = e3.a_2.j(constraints);
            minWidth = e3.a_2.h(constraints);
            if (width < lower) {
                width = lower;
            }
            if (width <= minWidth) {
                minWidth = width;
            }
            maxWidth = minWidth;
        } else {
            minWidth = e3.a_2.j(constraints);
            maxWidth = e3.a_2.h(constraints);
        }
        int minHeight;
        int maxHeight;
        // Mirrors the width branch, also multiplying by ratio, floored at e3.a_2.i and capped at
        // e3.a_2.g.
        if (e3.a_2.c(constraints) && this.orientation != c1.i0_2.Horizontal) {
            int height = Math.round(e3.a_2.g(constraints) * this.ratio);
            int lower = e3.a_2.i(constraints);
            minHeight = e3.a_2.g(constraints);
            if (height < lower) {
                height = lower;
            }
            if (height <= minHeight) {
                minHeight = height;
            }
            maxHeight = minHeight;
        } else {
            minHeight = e3.a_2.i(constraints);
            maxHeight = e3.a_2.g(constraints);
        }
        // The possibly narrowed bounds go through e3.b_2.a, and the node takes the child's
        // measured a and b as its size.
        androidx.compose.ui.layout.x1_2 placeable = measurable.S(e3.b_2.a(minWidth, maxWidth, minHeight, maxHeight));
        return measureScope.J(placeable.a, placeable.b, kotlin.collections.y_2.a,
                new androidx.compose.foundation.lazy.o0_2(placeable, 9));
    }

    @Override
    public final int minIntrinsicHeight(androidx.compose.ui.layout.b0_2 scope, androidx.compose.ui.layout.a0_2 measurable, int width) {
        return androidx.compose.ui.layout.d1_2.g(this, scope, measurable, width);
    }

    @Override
    public final int minIntrinsicWidth(androidx.compose.ui.layout.b0_2 scope, androidx.compose.ui.layout.a0_2 measurable, int height) {
        return androidx.compose.ui.layout.d1_2.i(this, scope, measurable, height);
    }
}
