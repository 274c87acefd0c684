/*
 * Holds a single g_2 instance, created when the class initializes.
 */
package androidx.compose.foundation.lazy.layout;

public final class b2 {
    public static final g_2 a = new g_2();
}
