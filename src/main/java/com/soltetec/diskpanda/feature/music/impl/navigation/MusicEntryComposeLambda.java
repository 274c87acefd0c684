/*
 * Casts five untyped arguments back to a flag, a result callback, an action, a Composer and a
 * changed mask, and forwards them to bindings.ChooseCoverContent. Kind 0 passes the callback
 * through as received. Any other kind wraps it, so each result first goes through
 * toUpdateCoverChooseResult.
 */
package com.soltetec.diskpanda.feature.music.impl.navigation;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function5;

public final class MusicEntryComposeLambda implements Function5 {

    public final int kind;

    public final MusicStackRootNavBindings bindings;

    public MusicEntryComposeLambda(MusicStackRootNavBindings bindings, int kind) {
        this.kind = kind;
        this.bindings = bindings;
    }

    @Override
    public final Object invoke(Object flagArg, Object callbackArg, Object actionArg, Object composerArg, Object changedArg) {
        int kind = this.kind;
        boolean flag = (Boolean) flagArg;
        Function1 callback = (Function1) callbackArg;
        Function0 action = (Function0) actionArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        switch (kind) {
            case 0:
                // Mask 1022 keeps bits 1 to 9 of the changed flags and clears bit 0.
                bindings.ChooseCoverContent(flag, callback, action, composer, changed & 1022);
                return Unit.INSTANCE;
            default:
                // Mask 910 also clears bits 4 to 6, the callback's slot, because a fresh wrapper
                // lambda is passed here instead of the received callback.
                bindings.ChooseCoverContent(flag, result -> (Unit) callback.invoke(MusicStackNavBindingsCoverContentKt.toUpdateCoverChooseResult(result)), action, composer, changed & 910);
                return Unit.INSTANCE;
        }
    }
}
