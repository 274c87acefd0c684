/*
 * Forwards each command to every listener in the array, in array order; with an empty array, a()
 * does nothing.
 */
package androidx.compose.foundation.text.input.internal;

public final class r_2 implements androidx.compose.ui.text.input.g_2 {
    public final androidx.compose.ui.text.input.g_2[] a;

    public r_2(androidx.compose.ui.text.input.g_2[] listeners) {
        this.a = listeners;
    }

    @Override
    public final void a(androidx.compose.ui.text.input.h_2 command) {
        for (androidx.compose.ui.text.input.g_2 listener : this.a) {
            listener.a(command);
        }
    }
}
