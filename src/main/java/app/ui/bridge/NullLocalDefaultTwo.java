/*
 * Holds a static composition local whose default factory is LocalDefaultProvider with id 1, which
 * yields null.
 */
package app.ui.bridge;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

public abstract class NullLocalDefaultTwo {
    public static final StaticProvidableCompositionLocal defaultLocal;

    static {
        LocalDefaultProvider localDefaultProvider = new LocalDefaultProvider(1);
        defaultLocal = new StaticProvidableCompositionLocal(localDefaultProvider);
    }
}
