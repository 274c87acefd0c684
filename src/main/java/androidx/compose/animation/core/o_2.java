/*
 * Declares one method, a, which takes a v2_2 and returns a w2_2.
 */
package androidx.compose.animation.core;

public interface o_2 {
    public abstract w2_2 a(v2_2 value);
}
