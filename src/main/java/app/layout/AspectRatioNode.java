/*
 * Sizes its single child to a width-to-height ratio. measure tries eight candidate sizes in a
 * fixed order, each derived from one bound of the constraints and the ratio, and builds exact
 * child constraints from the first non-zero one; if none is found, the incoming constraints reach
 * the child unchanged. Candidates are packed into a long, and 0L means no candidate. The intrinsic
 * methods apply the same ratio whenever the given dimension is bounded.
 */
package app.layout;

public final class AspectRatioNode extends androidx.compose.ui.q_2 implements androidx.compose.ui.node.y_2 {
    /**
     * Width divided by height: widths are computed as height * ratio and heights as width / ratio.
     */
    public float ratio;

    /**
     * Derives width from maxHeight; an unbounded height (Integer.MAX_VALUE) yields no candidate.
     * Example: ratio 2 and maxHeight 100 give width 200, packed with 100. With strict set, the
     * pair must also pass c1.e_2.v against the constraints.
     */
    public final long sizeFromHeightMax(long constraints, boolean strict) {
        int maxHeight = e3.a_2.g(constraints);
        if (maxHeight != Integer.MAX_VALUE) {
            int width = Math.round(maxHeight * this.ratio);
            // Requiring a positive part keeps the packed value non-zero, so 0L stays free as the
            // failure marker.
            if (width > 0 && (!strict || c1.e_2.v(width, maxHeight, constraints))) {
                // Width in the high 32 bits, height in the low 32 bits.
                return (long) width << 32 | maxHeight & 0xffffffffL;
            }
        }
        return 0L;
    }

    public final long sizeFromWidthMax(long constraints, boolean strict) {
        int maxWidth = e3.a_2.h(constraints);
        if (maxWidth != Integer.MAX_VALUE) {
            int height = Math.round(maxWidth / this.ratio);
            if (height > 0 && (!strict || c1.e_2.v(maxWidth, height, constraints))) {
                return (long) maxWidth << 32 | height & 0xffffffffL;
            }
        }
        return 0L;
    }

    public final long sizeFromHeight(long constraints, boolean strict) {
        int minHeight = e3.a_2.i(constraints);
        int width = Math.round(minHeight * this.ratio);
        if (width > 0 && (!strict || c1.e_2.v(width, minHeight, constraints))) {
            return (long) width << 32 | minHeight & 0xffffffffL;
        }
        return 0L;
    }

    public final long sizeFromWidth(long constraints, boolean strict) {
        int minWidth = e3.a_2.j(constraints);
        int height = Math.round(minWidth / this.ratio);
        if (height > 0 && (!strict || c1.e_2.v(minWidth, height, constraints))) {
            return (long) minWidth << 32 | height & 0xffffffffL;
        }
        return 0L;
    }

    @Override
    public final int maxIntrinsicHeight(androidx.compose.ui.layout.b0_2 scope, androidx.compose.ui.layout.a0_2 measurable, int width) {
        // A bounded width converts directly, e.g. width 300 with ratio 1.5 gives 200; an unbounded
        // width defers to the child through measurable.d.
        if (width != Integer.MAX_VALUE) {
            return Math.round(width / this.ratio);
        }
        return measurable.d(width);
    }

    @Override
    public final int maxIntrinsicWidth(androidx.compose.ui.layout.b0_2 scope, androidx.compose.ui.layout.a0_2 measurable, int height) {
        if (height != Integer.MAX_VALUE) {
            return Math.round(height * this.ratio);
        }
        return measurable.P(height);
    }

    @Override
    public final androidx.compose.ui.layout.j1_2 measure_3p2s80s(androidx.compose.ui.layout.k1 measureScope,
            androidx.compose.ui.layout.h1_2 measurable, long constraints) {
        // Strict candidates from max width, max height, min width and min height come first, then
        // the same four without the strict check; the first non-zero result wins.
        long size = sizeFromWidthMax(constraints, true);
        if (e3.l.b(size, 0L)) {
            size = sizeFromHeightMax(constraints, true);
            if (e3.l.b(size, 0L)) {
                size = sizeFromWidth(constraints, true);
                if (e3.l.b(size, 0L)) {
                    size = sizeFromHeight(constraints, true);
                    if (e3.l.b(size, 0L)) {
                        size = sizeFromWidthMax(constraints, false);
                        if (e3.l.b(size, 0L)) {
                            size = sizeFromHeightMax(constraints, false);
                            if (e3.l.b(size, 0L)) {
                                size = sizeFromWidth(constraints, false);
                                if (e3.l.b(size, 0L)) {
                                    size = sizeFromHeight(constraints, false);
                                    if (e3.l.b(size, 0L)) {
                                        size = 0L;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // A found size replaces the incoming constraints with ones built by e3.b_2.h, passing the
        // width twice and the height twice.
        if (!e3.l.b(size, 0L)) {
            int width = (int) (size >> 32);
            int height = (int) (size & 0xffffffffL);
            // The unpacked parts are checked for negatives, with the message handed to e3.i_2.a.
            if (!(width >= 0 && height >= 0)) {
                e3.i_2.a("width and height must be >= 0");
            }
            constraints = e3.b_2.h(width, width, height, height);
        }
        // The child is measured once and the node reports the child's a and b as its own size.
        androidx.compose.ui.layout.x1_2 placeable = measurable.S(constraints);
        return measureScope.J(placeable.a, placeable.b, kotlin.collections.y_2.a,
                new androidx.compose.foundation.lazy.o0_2(placeable, 7));
    }

    @Override
    public final int minIntrinsicHeight(androidx.compose.ui.layout.b0_2 scope, androidx.compose.ui.layout.a0_2 measurable, int width) {
        if (width != Integer.MAX_VALUE) {
            return Math.round(width / this.ratio);
        }
        return measurable.F(width);
    }

    @Override
    public final int minIntrinsicWidth(androidx.compose.ui.layout.b0_2 scope, androidx.compose.ui.layout.a0_2 measurable, int height) {
        if (height != Integer.MAX_VALUE) {
            return Math.round(height * this.ratio);
        }
        return measurable.M(height);
    }
}
