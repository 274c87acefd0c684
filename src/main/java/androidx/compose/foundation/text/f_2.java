/*
 * Layout measure policy with two shared instances: b (kind 0) measures every child, and c (kind 1)
 * measures none. Both report a layout exactly as wide and high as the width and height that
 * ConstraintsValue reads from the incoming constraints. Intrinsic sizes are delegated to
 * androidx.compose.ui.layout.d1_2 helpers in the same way for both kinds.
 */
package androidx.compose.foundation.text;

import java.util.ArrayList;
import java.util.List;

import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;

import lambdas.IndexedLambda;
import unit.ConstraintsValue;

public final class f_2 implements MeasurePolicy {
    public static final f_2 b = new f_2(0);
    public static final f_2 c = new f_2(1);
    /**
     * Placement block shared by every kind 1 measure, since that kind has no placeables of its
     * own.
     */
    public static final IndexedLambda d = new IndexedLambda(26);
    public final int a;

    public f_2(int kind) {
        a = kind;
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope scope, List measurables, int size) {
        int kind = this.a;
        // Delegates to d1_2.b with this policy, the same way for both kinds.
        return androidx.compose.ui.layout.d1_2.b(this, scope, measurables, size);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope scope, List measurables, int size) {
        int kind = this.a;
        return androidx.compose.ui.layout.d1_2.d(this, scope, measurables, size);
    }

    @Override
    public final MeasureResult measure_3p2s80s(MeasureScope scope, List measurables, long constraints) {
        switch (a) {
            case 0:
                {
                    // Each child is measured with the unchanged constraints. An empty list still
                    // yields a layout sized from the constraints, just with nothing to place.
                    ArrayList placeables = new ArrayList<>(measurables.size());
                    int size = measurables.size();
                    for (int i = 0; i < size; i++) {
                        placeables.add(((Measurable) measurables.get(i)).S(constraints));
                    }
                    // Width and height come only from the constraints, never from the sizes of the
                    // measured children.
                    int width = ConstraintsValue.width(constraints);
                    int height = ConstraintsValue.height(constraints);
                    androidx.compose.foundation.pager.x_2 placement = new androidx.compose.foundation.pager.x_2(placeables, 1);
                    return scope.J(width, height, kotlin.collections.y_2.a, placement);
                }
            default:
                {
                    int width = ConstraintsValue.width(constraints);
                    int height = ConstraintsValue.height(constraints);
                    // Children are never measured in this kind, so the measurables list has no
                    // effect on the result.
                    IndexedLambda placement = d;
                    return scope.J(width, height, kotlin.collections.y_2.a, placement);
                }
        }
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope scope, List measurables, int size) {
        int kind = this.a;
        return androidx.compose.ui.layout.d1_2.f(this, scope, measurables, size);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope scope, List measurables, int size) {
        int kind = this.a;
        return androidx.compose.ui.layout.d1_2.h(this, scope, measurables, size);
    }
}
