/*
 * Defines the static key LocalResultEventBus and a lookup that passes it to the composer's j call.
 * The lookup returns the ResultEventBus it gets back and throws IllegalStateException when that
 * value is null.
 */
package androidx.navigation3.runtime.result;

import androidx.compose.material3.x_2;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.y_2;

public abstract class ResultEventBusKt {
    public static final y_2 LocalResultEventBus = new y_2(new x_2(23));

    public static final ResultEventBus getResultEventBus(Composer composer) {
        // The composer must be a ComposerImpl, otherwise the cast throws ClassCastException.
        ResultEventBus resultEventBus = (ResultEventBus) ((ComposerImpl) composer).j(LocalResultEventBus);
        if (resultEventBus != null) {
            return resultEventBus;
        }
        throw new IllegalStateException("No ResultEventBus has been provided");
    }
}
