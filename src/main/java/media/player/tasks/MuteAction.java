/*
 * Holds a mute flag and a stream type; when accepted, it casts its argument to PlayerState and
 * passes both values to setDeviceMuted.
 */
package media.player.tasks;

import util.ValueConsumer;

final public class MuteAction implements ValueConsumer {
    public final int streamType;
    public final boolean muted;
    public MuteAction(boolean m, int type) {
        muted = m;
        streamType = type;
    }
    @Override
    public final void accept(Object mediaPlayer) {
        ((PlayerState) mediaPlayer).setDeviceMuted(muted, streamType);
    }
}
