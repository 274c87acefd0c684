/*
 * Scope object whose two o1_2 fields d_2.a and d_2.b copy into n0_2 modifiers.
 */
package androidx.compose.foundation.lazy;

import androidx.compose.runtime.o1_2;

public final class f_2 implements e_2 {

    public o1_2 a;
    public o1_2 b;
}
