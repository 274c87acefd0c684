/*
 * Modifier element that holds a kind number and an r4_2 state. As a single element, all and foldIn
 * apply their function only to this, and then delegates chaining to gestures.b_2.h.
 */
package androidx.compose.foundation.lazy;

import androidx.compose.foundation.gestures.r4_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class e0_2 implements androidx.compose.ui.p_2 {

    public final int a;
    public final r4_2 b;

    /**
     * The constructor takes the state first and the kind second, the reverse of the field order.
     */
    public e0_2(r4_2 state, int kind) {
        this.a = kind;
        this.b = state;
    }

    @Override
    public boolean all(Function1 predicate) {
        return ((Boolean) predicate.invoke(this)).booleanValue();
    }

    @Override
    public Object foldIn(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }
    
    @Override
    public androidx.compose.ui.Modifier then(androidx.compose.ui.Modifier other) {
        return androidx.compose.foundation.gestures.b_2.h(this, other);
    }
}
