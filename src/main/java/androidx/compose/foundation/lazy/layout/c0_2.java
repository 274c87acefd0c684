/*
 * A one-argument function object whose final kind a picks among six actions, each using the long b
 * and object c fixed at construction. The argument o is cast to whatever the chosen action needs.
 * Kinds 0 and 1 return Unit, and every other kind returns the callee's result.
 */
package androidx.compose.foundation.lazy.layout;

import androidx.compose.runtime.State;

import com.soltetec.diskpanda.db.dao.music.MusicAlbumDao_Impl;
import com.soltetec.diskpanda.core.database.dao.music.MusicArtistDao_Impl;
import com.soltetec.diskpanda.db.dao.music.MusicListDao_Impl;
import com.soltetec.diskpanda.feature.channel.impl.pages.channelrenew.ChannelRenewScreenKt;

// Single-argument lambda holding a long and a target; field a selects the behaviour.
public final class c0_2 implements kotlin.jvm.functions.Function1 {
    public final int a;
    public final long b;
    public final Object c;

    public c0_2(long value, Object target, int kind) {
        a = kind;
        b = value;
        c = target;
    }

    @Override
    public final Object invoke(Object o) {
        int kind = this.a;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        long value = this.b;
        Object target = this.c;
        switch (kind) {
            case 0:
                {
                    i0_2 item = (i0_2) target;
                    // Adds b to the PackedOffset read from the argument's d(), passes the sum to
                    // item.h, and only then invokes item.c.
                    long offset = geometry.PackedOffset.add(((geometry.PackedOffset) ((androidx.compose.animation.core.e_2) o).d()).value, value);
                    int staticValue = i0_2.t;
                    item.h(offset);
                    item.c.invoke();
                    return unit;
                }
            case 1:
                {
                    State state = (State) target;
                    graphics.MusicPlayUiState2 drawScope = (graphics.MusicPlayUiState2) o;
                    // Clamps the state's number to the range 0 to 1 before using it as alpha; for
                    // example 1.4 becomes 1.0, -0.2 becomes 0.0 and 0.5 stays 0.5.
                    float alpha = ranges.Ranges.coerceIn(((Number) state.getValue()).floatValue(), 0.0F, 1.0F);
                    com.soltetec.diskpanda.feature.file.impl.pages.files.FilePageUtils.drawRectDefaultsLong(drawScope, this.b, 0L, 0L, alpha, null, 118);
                    return unit;
                }
            case 2:
                return MusicAlbumDao_Impl.executeWithId(value, (MusicAlbumDao_Impl) target, (db.DbConnection) o);
            case 3:
                return MusicArtistDao_Impl.executeWithId(value, (MusicArtistDao_Impl) target, (db.DbConnection) o);
            case 4:
                return MusicListDao_Impl.executeWithId(value, (MusicListDao_Impl) target, (db.DbConnection) o);
            // Every kind other than 0 to 4, negatives included, ends here and passes value, the
            // MutableState in c and the TextBuilder argument to buildRenewText.
            default:
                return ChannelRenewScreenKt.buildRenewText(value, (androidx.compose.runtime.MutableState) target, (text.TextBuilder) o);
        }
    }

    /**
     * Fixes kind 0, so an instance built this way always takes the offset branch.
     */
    public c0_2(i0_2 c, long b) {
        a = 0;
        this.c = c;
        this.b = b;
    }
}
