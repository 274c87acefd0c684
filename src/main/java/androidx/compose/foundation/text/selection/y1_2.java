/*
 * Creates one shared y_2 at class load from an a2.l built with 15.
 */
package androidx.compose.foundation.text.selection;

public abstract class y1_2 {
    public static final androidx.compose.runtime.y_2 a;

    static {
        a2.l defaultFactory = new a2.l(15);
        a = new androidx.compose.runtime.y_2(defaultFactory);
    }
}
