/*
 * Reports v_2 values from a j0_2 state's h() result, chiefly its k list: a count, a per-viewport
 * estimate, whether k has entries, and first and last indices.
 */
package androidx.compose.foundation.lazy;

import java.util.Collection;
import java.util.List;

import metrics.LayoutSizes;
import sizing.ItemSizes;

public final class i_2 implements androidx.compose.foundation.lazy.layout.v_2 {

    public final j0_2 a;

    public i_2(j0_2 state) {
        this.a = state;
    }

    @Override
    public int a() {
        return this.a.h().n;
    }

    @Override
    public int b() {
        j0_2 state = this.a;
        // An empty k list short-circuits to 0 before any size is measured.
        if (((List) state.h().k).isEmpty()) {
            return 0;
        }
        int viewport = LayoutSizes.viewportSize(state.h());
        int itemSize = ItemSizes.averageItemSize(state.h());
        // A zero averageItemSize would divide by zero, and a quotient below one is raised to 1.
        // Viewport 1000 with size 300 gives 3; viewport 100 with size 300 gives 1.
        if (itemSize != 0) {
            int count = viewport / itemSize;
            if (count >= 1) {
                return count;
            }
        }
        return 1;
    }

    @Override
    public boolean c() {
        return !((Collection) this.a.h().k).isEmpty();
    }

    @Override
    public int d() {
        // Negative values from e.b.l() are reported as 0.
        return Math.max(0, this.a.e.b.l());
    }

    @Override
    public int e() {
        // The result is clamped to a() - 1: with a() at 10 and the picked element's a at 12, e
        // returns 9.
        return Math.min(a() - 1, ((w_2) (n_2) kotlin.collections.q_2.W0((List) this.a.h().k)).a);
    }
}
