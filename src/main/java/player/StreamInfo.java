/*
 * Groups an l, a t6.l and an int index, fixed at construction, into the value VideoSink.queueFrame
 * receives.
 */
package player;

import player.l;

public final class StreamInfo
{
    public final l source;

    public final t6.l player;

    public final int index;

    public StreamInfo(l player, t6.l selector, int s, long bitRate) {
        source = player;
        this.player = selector;
        index = s;
    }
}
