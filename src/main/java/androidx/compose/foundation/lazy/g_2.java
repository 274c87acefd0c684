/*
 * Zero-argument function that picks its result by kind: 0 reads h().n from the j0_2 state, 1 reads
 * e.b.l(), and any other kind returns MoreTorrentScreenKt.isNearListEnd for the state. h_2 builds
 * kind 0.
 */
package androidx.compose.foundation.lazy;

import com.soltetec.diskpanda.feature.febtransfer.impl.pages.moretorrent.MoreTorrentScreenKt;

import kotlin.jvm.functions.Function0;

public final class g_2 implements Function0 {

    public final int a;
    public final j0_2 b;

    public g_2(j0_2 state, int kind) {
        this.a = kind;
        this.b = state;
    }

    @Override
    public Object invoke() {
        switch (a) {
            case 0:
                return b.h().n;
            case 1:
                return b.e.b.l();
            default:
                return MoreTorrentScreenKt.isNearListEnd(b);
        }
    }
}
