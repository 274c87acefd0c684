/*
 * Holds the LocalNavUi key, built the same way as LocalResultEventBus but with argument 24.
 */
package androidx.navigation3.ui;

import androidx.compose.material3.x_2;
import androidx.compose.runtime.y_2;

public abstract class NavUiLocals {
    public static final y_2 LocalNavUi = new y_2(new x_2(24));
}
