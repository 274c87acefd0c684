/*
 * Runs one of five list-detail actions against a held MusicListDetailViewModel, chosen by the
 * index fixed at construction. The invoke method passes the view model to the matching
 * MusicListDetailScreenKt function and returns its result.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.listdetail;

import kotlin.jvm.functions.Function0;

// Shared no-argument lambda acting on the view model; the index selects which body runs.
public final class ListDetailActionDispatcher implements Function0 {
    public final int fxMonitorScope;
    public final MusicListDetailViewModel vmState;

    public ListDetailActionDispatcher(MusicListDetailViewModel musicListDetailViewModel, int i) {
        this.fxMonitorScope = i;
        this.vmState = musicListDetailViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.fxMonitorScope) {
            case 0:
                return MusicListDetailScreenKt.refresh(this.vmState);
            case 1:
                return MusicListDetailScreenKt.toggleReverse(this.vmState);
            case 2:
                return MusicListDetailScreenKt.clearLoadingState(this.vmState);
            case 3:
                return MusicListDetailScreenKt.deleteMusicList(this.vmState);
            // Index 4 and any value outside 0 to 3 run toggleType.
            default:
                return MusicListDetailScreenKt.toggleType(this.vmState);
        }
    }
}
