/*
 * Gives the m1_2 lazy-layout interface its numbers from a j0_2 state. Positions are estimated as
 * e.b.l() times 500 plus e.c.l(). The viewport value is taken from one half of a packed long. f
 * scrolls through j0_2.j. The count used by c comes from g_2 kind 0, wrapped by i_2.t in the
 * constructor and read through getValue on each call.
 */
package androidx.compose.foundation.lazy;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.lazy.layout.m1_2;
import androidx.compose.foundation.lazy.layout.q1_2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.runtime.Unit;

public final class h_2 implements m1_2 {

    public final j0_2 b;
    public final boolean c;
    public final androidx.compose.runtime.b0_2 a;

    public h_2(j0_2 state, boolean isVertical) {
        this.b = state;
        this.c = isVertical;
        this.a = androidx.compose.runtime.i_2.t(new g_2(state, 0));
    }

    @Override
    public int a() {
        return (-this.b.h().l) + this.b.h().q;
    }

    @Override
    public float b() {
        j0_2 state = this.b;
        int index = state.e.b.l();
        int offset = state.e.c.l();
        // When state.d() is true the estimate gets an extra 100. With index 3 and offset 20, b
        // returns 1620, while e returns 1520.
        if (state.d()) {
            return (float) (index * 500 + offset) + 100;
        }
        return (index * 500) + offset;
    }

    @Override
    public androidx.compose.ui.semantics.d_2 c() {
        // Vertical lists put the count first and 1 second; horizontal lists swap the two.
        if (this.c) {
            return new androidx.compose.ui.semantics.d_2(((Number) this.a.getValue()).intValue(), 1);
        }
        return new androidx.compose.ui.semantics.d_2(1, ((Number) this.a.getValue()).intValue());
    }

    @Override
    public int d() {
        j0_2 state = this.b;
        // e() packs two ints into one long. Vertical takes the low 32 bits, otherwise the high 32
        // bits are used. For (300L << 32) | 800 the result is 800 when Vertical and 300 when not.
        return (int) (state.h().p == Orientation.Vertical ? state.h().e() & 0xffffffffL : state.h().e() >> 32);
    }

    @Override
    public float e() {
        return (this.b.e.b.l() * 500) + this.b.e.c.l();
    }

    @Override
    public Object f(int index, q1_2 continuation) {
        androidx.compose.foundation.text.input.internal.t_2 saver = j0_2.y;
        // Scrolls with offset 0. A COROUTINE_SUSPENDED result is returned unchanged so the caller
        // suspends; any other result becomes Unit.
        Object outcome = this.b.j(index, 0, continuation);
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Unit.instance;
    }
}
