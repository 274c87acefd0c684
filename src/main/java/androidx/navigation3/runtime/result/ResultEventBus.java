package androidx.navigation3.runtime.result;

import androidx.compose.runtime.snapshots.SnapshotStateMap;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.l;
import kotlinx.coroutines.channels.u_2;
import kotlinx.coroutines.channels.z_2;

public final class ResultEventBus {
    public final SnapshotStateMap channels = new SnapshotStateMap();

    /**
     * Results are queued per key, so a receiver for one key never sees results sent under another
     * key.
     */
    public final void sendResult(Object result, String key) {
        // A channel is created lazily for each result key.
        if (!this.channels.containsKey(key)) {
            // Sending under an unseen key creates its channel here, so results sent before anyone
            // listens are kept rather than dropped.
            this.channels.put(key, u_2.a(-2, 4, BufferOverflow.SUSPEND));
        }
        z_2 channel = (l) this.channels.get(key);
        if (channel != null) {
            channel.g(result);
        }
    }
}
