/*
 * Wraps one of two AllMusicScreenKt actions as a no-argument Function0. The constructor captures a
 * callback, the AllMusicViewModel and an id. invoke passes the callback and view model to the
 * primary action for id 0, or to the secondary action for any other id, and returns that call's
 * result.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.allmusic;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AllMusicActionLambda implements Function0 {
    // Selects which action this instance runs.
    public final int lambdaId;
    public final Function1 callback;
    public final AllMusicViewModel viewModel;

    @Override // pr.Function0
    public final Object invoke() {
        Object result;
        switch (this.lambdaId) {
            case 0:
                result = AllMusicScreenKt.onPrimaryAction(this.callback, this.viewModel);
                break;
            default:
                result = AllMusicScreenKt.onSecondaryAction(this.callback, this.viewModel);
                break;
        }
        return result;
    }

    public AllMusicActionLambda(Function1 callback, AllMusicViewModel viewModel, int lambdaId) {
        this.lambdaId = lambdaId;
        this.callback = callback;
        this.viewModel = viewModel;
    }
}
