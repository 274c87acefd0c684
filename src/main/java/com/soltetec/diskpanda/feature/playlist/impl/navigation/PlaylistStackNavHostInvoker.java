/*
 * Packs two host-port composables into a three-argument Kotlin function chosen by an integer tag,
 * and forwards the first argument, the composer and a masked int.
 */
package com.soltetec.diskpanda.feature.playlist.impl.navigation;

import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.feature.playlist.api.bridge.PlaylistStackNavBindingsHostPort;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class PlaylistStackNavHostInvoker implements Function3 {
    public final int kind;
    public final PlaylistStackNavBindingsHostPort hostPort;

    public PlaylistStackNavHostInvoker(PlaylistStackNavBindingsHostPort playlistStackNavBindingsHostPort, int i) {
        this.kind = i;
        this.hostPort = playlistStackNavBindingsHostPort;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                // Masking with 14, binary 1110, keeps only bits 1 to 3 of the incoming int: 31
                // reaches the host as 14, and 5 reaches it as 4.
                this.hostPort.CreateMovieListCoverImageContent((String) obj, (Composer) obj2, ((Integer) obj3).intValue() & 14);
                return Unit.INSTANCE;
            default:
                // Any tag other than 0 takes a no-argument callback as the first argument instead
                // of a string.
                this.hostPort.ChooseMediaCloseButtonContent((Function0) obj, (Composer) obj2, ((Integer) obj3).intValue() & 14);
                return Unit.INSTANCE;
        }
    }
}
