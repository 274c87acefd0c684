/*
 * Restarts one of three file section composables after recomposition, in the Function2 form that
 * takes a Composer and a changed value. The constructor captures every argument of the first call,
 * and invoke replays them unchanged. The one exception is the changed flags, which are rebuilt
 * from the captured count; the changed argument itself is ignored.
 */
package com.soltetec.diskpanda.feature.home.impl.pages.hometab;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Recomposition lambda for the file section composables; the selector picks which one runs.
public final class HomeTabLegacyContentLambda implements Function2 {

    public final int selector;

    public final AnimatedVisibilityScope scope;

    public final List items;

    public final int position;

    public final Function1 onSelect;

    public final Function0 onClick;

    public final String title;

    public final Modifier modifier;

    /**
     * Holds the changed-flags bitmask of the first call, not an item count; invoke ORs in bit 1
     * before handing it to updateChangedFlags.
     */
    public final int count;

    public final int limit;

    public HomeTabLegacyContentLambda(final AnimatedVisibilityScope scope, final List items, final int position, final Function1 onSelect, final Function0 onClick, final String title, final Modifier modifier, final int count, final int limit, final int selector) {
        this.selector = selector;
        this.scope = scope;
        this.items = items;
        this.position = position;
        this.onSelect = onSelect;
        this.onClick = onClick;
        this.title = title;
        this.modifier = modifier;
        this.count = count;
        this.limit = limit;
    }

    @Override
    public final Object invoke(final Object composerArgument, final Object changed) {
        switch (selector) {
            case 0: {
                // count | 1 sets the lowest bit, which Compose treats as forcing the restarted
                // call to run even when its inputs look unchanged.
                HomeTabFileContentKt.HomeMediaFile(scope, items, position, onSelect, onClick, title, modifier, (Composer) composerArgument, RecomposeScopeImplKt.updateChangedFlags(count | 1), limit);
                return Unit.INSTANCE;
            }
            case 1: {
                HomeTabFileContentKt.HomeTheaterFile(scope, items, position, onSelect, onClick, title, modifier, (Composer) composerArgument, RecomposeScopeImplKt.updateChangedFlags(count | 1), limit);
                return Unit.INSTANCE;
            }
            // Every selector other than 0 and 1 calls the HomeMediaFile in
            // HomeTabFileContentLegacyKt. It shares its name and argument list with the selector 0
            // target but lives in a different class.
            default: {
                HomeTabFileContentLegacyKt.HomeMediaFile(scope, items, position, onSelect, onClick, title, modifier, (Composer) composerArgument, RecomposeScopeImplKt.updateChangedFlags(count | 1), limit);
                return Unit.INSTANCE;
            }
        }
    }
}
