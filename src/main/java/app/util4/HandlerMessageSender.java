/*
 * Thin wrapper over an Android Handler that forwards posts, sends and removals to it. Each Handler
 * message it obtains is wrapped in a pooled holder object. The holder pool is one static list
 * shared by all instances and guarded by synchronizing on that list.
 */
package app.util4;

import android.os.Handler;

import java.util.ArrayList;

public final class HandlerMessageSender {
    /**
     * Starts with room for 50 holders; within this class holders are only removed, and an empty
     * pool yields a freshly built holder.
     */
    public static final ArrayList messagePool = new ArrayList(50);
    public final Handler handler;

    public HandlerMessageSender(Handler handler) {
        this.handler = handler;
    }

    public static PooledMessage obtain() {
        PooledMessage pooledMessage;
        ArrayList arrayList = messagePool;
        synchronized (arrayList) {
            // Takes the holder from the end of the list, so the removal needs no shifting of the
            // remaining elements.
            pooledMessage = arrayList.isEmpty() ? new PooledMessage() : (PooledMessage) arrayList.remove(arrayList.size() - 1);
        }
        return pooledMessage;
    }

    public final PooledMessage obtainMessage(int i, Object obj) {
        PooledMessage obtain = obtain();
        obtain.message = this.handler.obtainMessage(i, obj);
        return obtain;
    }

    public final boolean post(Runnable runnable) {
        return this.handler.post(runnable);
    }

    public final void removeMessages(int i) {
        // Message code 0 fails this check, so this method never removes messages whose code is 0.
        Preconditions.checkArgument(i != 0);
        this.handler.removeMessages(i);
    }

    public final boolean sendEmptyMessage(int i) {
        return this.handler.sendEmptyMessage(i);
    }
}
