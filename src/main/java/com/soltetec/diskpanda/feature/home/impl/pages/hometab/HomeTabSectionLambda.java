/*
 * Restarts one of two section composables after recomposition, as a Function2 over a Composer and
 * a changed value: TheaterTitle for selector 1 and HomeTheaterRecentFile otherwise. The
 * constructors store their arguments in shared Object and Function fields, and invoke casts them
 * back to the types each composable takes. In both branches the changed argument is ignored. The
 * flags are instead rebuilt from the captured count with bit 1 set, then passed along with the
 * captured limit.
 */
package com.soltetec.diskpanda.feature.home.impl.pages.hometab;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Recomposition lambda for two section composables; the selector picks which one runs.
public final class HomeTabSectionLambda implements Function2 {

    public final int selector;

    /**
     * primary and secondary are Object so they can hold either Function0 header callbacks
     * (selector 1) or an AnimatedVisibilityScope and a List (selector 0).
     */
    public final Object primary;

    public final Object secondary;

    public final int position;

    /**
     * tertiary and quaternary use the Function base type because the header stores Function0
     * values in them and the file section stores Function1 callbacks.
     */
    public final Function tertiary;

    public final Function0 onClick;

    public final Function quaternary;

    public final String title;

    public final Modifier modifier;

    /**
     * Changed-flags bitmask of the first call; invoke ORs in 1 and passes the result through
     * updateChangedFlags instead of using the changed argument.
     */
    public final int count;

    public final int limit;

    /**
     * Selector 1, the section header: the four Function0 values are stored in Object fields and cast
     * back to Function0 in invoke.
     */
    public HomeTabSectionLambda(final int position, final String title, final Function0 onClick, final Function0 primary, final Function0 secondary, final Function0 tertiary, final Function0 quaternary, final Modifier modifier, final int count, final int limit) {
        this.selector = 1;
        this.position = position;
        this.title = title;
        this.onClick = onClick;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.modifier = modifier;
        this.count = count;
        this.limit = limit;
    }

    /**
     * Selector 0, the recent file section: arguments land in the fields in parameter order, and
     * the default branch of invoke reads them back in that same order.
     */
    public HomeTabSectionLambda(final AnimatedVisibilityScope primary, final List secondary, final int position, final Function1 tertiary, final Function0 onClick, final Function1 quaternary, final String title, final Modifier modifier, final int count, final int limit) {
        this.selector = 0;
        this.primary = primary;
        this.secondary = secondary;
        this.position = position;
        this.tertiary = tertiary;
        this.onClick = onClick;
        this.quaternary = quaternary;
        this.title = title;
        this.modifier = modifier;
        this.count = count;
        this.limit = limit;
    }

    @Override
    public final Object invoke(final Object composerArgument, final Object changed) {
        switch (selector) {
            case 1: {
                final Composer composer = (Composer) composerArgument;
                HomeTabScreenContentKt.TheaterTitle(position, title, onClick, (Function0) primary, (Function0) secondary, (Function0) tertiary, (Function0) quaternary, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(count | 1), limit);
                return Unit.INSTANCE;
            }
            // Any selector other than 1 runs the file section; a header built with selector 0
            // would fail the AnimatedVisibilityScope and List casts.
            default: {
                final Composer composer = (Composer) composerArgument;
                HomeTabFileContentKt.HomeTheaterRecentFile((AnimatedVisibilityScope) primary, (List) secondary, position, (Function1) tertiary, onClick, (Function1) quaternary, title, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(count | 1), limit);
                return Unit.INSTANCE;
            }
        }
    }
}
