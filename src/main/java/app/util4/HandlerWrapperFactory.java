/*
 * Creates a HandlerMessageSender around a new Handler bound to the given looper and callback.
 */
package app.util4;

import android.os.Handler;
import android.os.Looper;

public final class HandlerWrapperFactory implements Clock {
    public final HandlerMessageSender createWrapper(Looper looper, Handler.Callback callback) {
        return new HandlerMessageSender(new Handler(looper, callback));
    }
}
