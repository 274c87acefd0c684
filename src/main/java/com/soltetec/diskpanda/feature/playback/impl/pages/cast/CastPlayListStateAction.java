package com.soltetec.diskpanda.feature.playback.impl.pages.cast;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One-argument callback whose argument type depends on the action code. A mismatched argument
 * throws ClassCastException when the cast runs.
 */
public final class CastPlayListStateAction implements Function1 {
    public final int action;
    public final CastPlayListSession session;
    public final MutableIntState mutableState;
    public final MutableState readState;

    public CastPlayListStateAction(CastPlayListSession castPlayListSession, MutableIntState mutableState, MutableState screenState, int i) {
        this.action = i;
        this.session = castPlayListSession;
        this.mutableState = mutableState;
        this.readState = screenState;
    }

    // Action 0 registers the queue callback, any other value jumps to the given queue item.
    @Override
    public final Object invoke(Object obj) {
        // With 0 the argument must be an DisposableEffectScope. With any other value it must be a
        // CastQueueItemUiModel.
        switch (this.action) {
            case 0:
                return CastPlayListScreenKt.registerQueueCallback(this.session, this.mutableState, this.readState, (DisposableEffectScope) obj);
            default:
                CastPlayListScreenKt.jumpToQueueItem(this.session, this.mutableState, this.readState, (CastQueueItemUiModel) obj);
                return Unit.INSTANCE;
        }
    }
}
