/*
 * Pairs a t2.v_2 layout with a three-argument callback, both fixed at construction.
 */
package androidx.compose.foundation.text;

public final class a1_2 {
    public final t2.v_2 a;
    public final kotlin.jvm.functions.Function3 b;

    public a1_2(t2.v_2 layout, kotlin.jvm.functions.Function3 callback) {
        this.a = layout;
        this.b = callback;
    }
}
