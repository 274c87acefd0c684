/*
 * Function2 run with a Composer that, by kind a, calls e_2.b, androidx.compose.material.g_2.a or
 * c1.p_2.a with the stored modifier and a value from i_2.N.
 */
package androidx.compose.foundation.text;

public final class a_2 implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier b;
    public final int c;
    public final int a;

    /**
     * Always kind 0; the second argument is dropped.
     */
    public a_2(androidx.compose.ui.Modifier modifier, int ignored, int changed) {
        this.a = 0;
        this.b = modifier;
        this.c = changed;
    }

    /**
     * marker only separates this overload from the other one.
     */
    public a_2(androidx.compose.ui.Modifier modifier, int changed, int kind, byte marker) {
        this.a = kind;
        this.b = modifier;
        this.c = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.a;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        switch (kind) {
            case 0:
                // Kind 0 passes N(1) and forwards c as its own argument; the other kinds fold c
                // into N's input as c | 1, e.g. c = 6 gives N(7).
                int changed = androidx.compose.runtime.i_2.N(1);
                e_2.b(this.b, composer, changed, this.c);
                break;
            case 1:
                int materialChanged = androidx.compose.runtime.i_2.N(this.c | 1);
                androidx.compose.material.g_2.a(this.b, composer, materialChanged);
                break;
            default:
                int otherChanged = androidx.compose.runtime.i_2.N(this.c | 1);
                c1.p_2.a(this.b, composer, otherChanged);
                break;
        }
        return br.c0_2.a;
    }
}
