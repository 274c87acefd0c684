/*
 * Function object that, when invoked with a Composer, calls the host's b with the stored Icon, the
 * composer and the value from i_2.N(49). Both selector values run these same steps.
 */
package androidx.compose.foundation.text.contextmenu.internal;

import android.graphics.drawable.Icon;

import kotlin.Unit;

public final class s_2 implements kotlin.jvm.functions.Function2 {
    public final Icon c;
    public final t_2 b;
    public final int a;

    public s_2(t_2 host, Icon icon, int changed, int kind) {
        this.a = kind;
        this.b = host;
        this.c = icon;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
        ((Integer) arg2).intValue();
        switch (a) {
            case 0: {
                int x = androidx.compose.runtime.i_2.N(49);
                b.b(c, composer, x);
                return Unit.INSTANCE;
            }
            default: {
                int x = androidx.compose.runtime.i_2.N(49);
                b.b(c, composer, x);
                return Unit.INSTANCE;
            }
        }
    }
}
