package app.ui.bridge;

import androidx.compose.runtime.i3_2;

public abstract class NullLocalDefaultOne {
    public static final i3_2 defaultLocal;

    static {
        // Id 0 selects the branch that returns null.
        LocalDefaultProvider localDefaultProvider = new LocalDefaultProvider(0);
        defaultLocal = new i3_2(localDefaultProvider);
    }
}
