/*
 * Keeps one channel per result key in a snapshot state map and pushes each sent result into the
 * channel for its key.
 */
package androidx.navigation3.runtime.result;

import androidx.compose.runtime.snapshots.SnapshotStateMap;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

public final class ResultEventBus {
    public final SnapshotStateMap channels = new SnapshotStateMap();

    public final void sendResult(Object result, String key) {
        // A channel is created lazily for each result key.
        if (!this.channels.containsKey(key)) {
            // Buffered capacity with SUSPEND on overflow, and no handler for undelivered elements.
            this.channels.put(key, ChannelKt.Channel(Channel.BUFFERED, BufferOverflow.SUSPEND, null));
        }
        Channel channel = (Channel) this.channels.get(key);
        // Guards against a key that is present in the map with a null value.
        if (channel != null) {
            channel.offer(result);
        }
    }
}
