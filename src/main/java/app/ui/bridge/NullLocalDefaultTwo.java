package app.ui.bridge;

import androidx.compose.runtime.i3_2;

public abstract class NullLocalDefaultTwo {
    public static final i3_2 defaultLocal;

    static {
        // Id 1 selects the branch that returns null.
        LocalDefaultProvider localDefaultProvider = new LocalDefaultProvider(1);
        defaultLocal = new i3_2(localDefaultProvider);
    }
}
