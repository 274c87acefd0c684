/*
 * Builds shared animation constants once at class load: a converter pair made from two c0_2
 * instances, a packed float pair, an s1_2 wrapping that pair, and an r_2 whose two floats are NaN.
 */
package androidx.compose.foundation.text.selection;

import androidx.compose.animation.core.v2_2;

public abstract class v0_2 {
    public static final long c;
    public static final v2_2 b;
    public static final androidx.compose.animation.core.r_2 a;
    public static final androidx.compose.animation.core.s1_2 d;

    static {
        androidx.compose.foundation.text.input.internal.c0_2 firstConversion = new androidx.compose.foundation.text.input.internal.c0_2(1);
        androidx.compose.foundation.text.input.internal.c0_2 secondConversion = new androidx.compose.foundation.text.input.internal.c0_2(2);
        b = new v2_2(firstConversion, secondConversion);
        // Packs 0.01f into both 32-bit halves of the long.
        c = (Float.floatToRawIntBits(0.01f) & 4294967295L) | ((long) Float.floatToRawIntBits(0.01f) << 32);
        // Must follow the assignment of c; if moved earlier, it would wrap a 0 long.
        d = new androidx.compose.animation.core.s1_2(new d2.b_2(c));
        a = new androidx.compose.animation.core.r_2(Float.NaN, Float.NaN);
    }
}
