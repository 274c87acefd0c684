package androidx.compose.foundation.text;

/**
 * Pairs a layout with a callback; both fields are fixed at construction.
 */
public final class a1_2 {
    public final t2.v_2 a;
    public final pr.o_2 b;

    public a1_2(t2.v_2 layout, pr.o_2 callback) {
        this.a = layout;
        this.b = callback;
    }
}
