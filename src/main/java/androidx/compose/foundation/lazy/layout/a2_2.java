/*
 * Immutable holder pairing a final int with a final v1_2 reference.
 */
package androidx.compose.foundation.lazy.layout;

public final class a2_2 {
    public final int a;
    public final v1_2 b;

    public a2_2(int a, v1_2 b) {
        this.a = a;
        this.b = b;
    }
}
