/*
 * Runnable with a run method that returns the static field b of u_2 on every call, doing no other
 * work.
 */
package media.player.tasks;

import com.google.common.util.concurrent.u_2;
import com.google.common.util.concurrent.ListenableFuture;

public final class ImmediateVoidTask implements TaskCallable {
    @Override
    public final ListenableFuture run() {
        return u_2.b;
    }
}
