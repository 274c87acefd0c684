/*
 * Turns one cast queue row's click or removal into a no-argument Kotlin function, so the row can
 * hold it as a callback. Invoking it passes the stored state function and item model to the
 * matching CastPlayListScreenKt handler and returns Unit.
 */
package com.soltetec.diskpanda.feature.playback.impl.pages.cast;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CastPlayListAction implements Function0 {
    public final int action;
    public final Function1 state;
    public final CastQueueItemUiModel model;

    /**
     * The action code is the last parameter, after the state function and the item model.
     */
    public CastPlayListAction(Function1 function1, CastQueueItemUiModel castQueueItemUiModel, int i) {
        this.action = i;
        this.state = function1;
        this.model = castQueueItemUiModel;
    }

    // Action 0 handles an item click, any other value removes the item.
    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                CastPlayListScreenKt.onQueueItemClick(this.state, this.model);
                return Unit.INSTANCE;
            default:
                CastPlayListScreenKt.onQueueItemRemove(this.state, this.model);
                return Unit.INSTANCE;
        }
    }
}
