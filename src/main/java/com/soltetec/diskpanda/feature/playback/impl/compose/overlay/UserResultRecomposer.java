/*
 * Runs one of two composables again with the same stored items, index, callback, action, modifier
 * and change masks, as a Function2 taking a Composer and an Integer flags value. Kind 0 targets
 * LastSaidSubtitleOverlayKt, and every other kind targets SearchTabContentKt. Both receive the
 * arguments in the same order, with the two incoming values last.
 */
package com.soltetec.diskpanda.feature.playback.impl.compose.overlay;

import com.soltetec.diskpanda.feature.search.impl.pages.search.SearchTabContentKt;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class UserResultRecomposer implements Function2 {
    public final int kind;
    public final List items;
    /**
     * Unlike MiniPlayerBarRecomposeBlock, each argument has its own typed field, because both
     * targets share one parameter list; no slot reordering or casting of stored values is needed.
     */
    public final int index;
    public final Function1 callback;
    public final Function0 action;
    public final Modifier modifier;
    public final int changed;
    public final int changedDefault;

    public UserResultRecomposer(List items, int index, Function1 callback, Function0 action, Modifier modifier, int changed, int changedDefault, int kind) {
        this.kind = kind;
        this.items = items;
        this.index = index;
        this.callback = callback;
        this.action = action;
        this.modifier = modifier;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        switch (this.kind) {
            case 0: {
                return LastSaidSubtitleOverlayKt.recomposeLastSaidSubtitleOverlay(this.items, this.index, this.callback, this.action, this.modifier, this.changed, this.changedDefault, (Composer) composerObject, (Integer) flagsObject);
            }
            default: {
                return SearchTabContentKt.recomposeSearchTabContent(this.items, this.index, this.callback, this.action, this.modifier, this.changed, this.changedDefault, (Composer) composerObject, (Integer) flagsObject);
            }
        }
    }
}
