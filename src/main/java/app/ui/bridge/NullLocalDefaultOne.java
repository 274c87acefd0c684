/*
 * Holds a static composition local whose default factory is LocalDefaultProvider with id 0, which
 * yields null.
 */
package app.ui.bridge;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

public abstract class NullLocalDefaultOne {
    public static final StaticProvidableCompositionLocal defaultLocal;

    static {
        LocalDefaultProvider localDefaultProvider = new LocalDefaultProvider(0);
        defaultLocal = new StaticProvidableCompositionLocal(localDefaultProvider);
    }
}
