/*
 * Calls one of two books-screen composables again with the same arguments it captured, for use
 * when Compose restarts a composable during recomposition. The two constructors differ only in
 * parameter order, which matches each target's own signature, and they set $r8$classId to 0 or 1.
 * invoke passes the captured changed mask, with bit 0 set, through
 * RecomposeScopeImplKt.updateChangedFlags, and it passes the captured defaults mask as it is.
 */
package com.soltetec.diskpanda.feature.book.impl.pages.books;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Recomposition callback for the books screen composables; $r8$classId selects the target. */
public final class BooksScreenSlotLambda implements Function2 {
    /**
     * 0 calls BooksScreenContent and 1 calls BooksScreen; both read the same
     * fields, so only the target differs.
     */
    public final int $r8$classId;
    public final BooksScreenViewModel viewModel;
    public final boolean enabled;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    public final Function1 valueCallback;
    public final Function0 extraAction;
    public final Function2 firstSlot;
    public final Function2 secondSlot;
    public final Function3 contentSlot;
    public final Modifier modifier;
    /**
     * The changed-flags bitmask from the original call. invoke ORs in 1 before handing it on; for
     * example, a captured 0b100 becomes 0b101 before updateChangedFlags sees it.
     */
    public final int changed;
    /**
     * A bitmask of the parameters that took their default values, passed unchanged to either
     * target.
     */
    public final int defaults;

    /**
     * Constructor for case 0. Its arguments follow BooksScreenContent's order: the view model
     * first and the modifier last, before the two masks.
     */
    public BooksScreenSlotLambda(BooksScreenViewModel viewModel, boolean enabled, Function0 primaryAction,
            Function0 secondaryAction, Function1 valueCallback, Function0 extraAction, Function2 firstSlot,
            Function2 secondSlot, Function3 contentSlot, Modifier modifier, int changed, int defaults) {
        this.$r8$classId = 0;
        this.viewModel = viewModel;
        this.enabled = enabled;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.valueCallback = valueCallback;
        this.extraAction = extraAction;
        this.firstSlot = firstSlot;
        this.secondSlot = secondSlot;
        this.contentSlot = contentSlot;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int classId = $r8$classId;
        Composer composer = (Composer) composerArg;
        switch (classId) {
            case 0:
                {
                    int intValue = (Integer) changedArg;
                    // Arguments go in BooksScreenContent's own order, with the composer after the
                    // modifier and the two masks at the end.
                    BooksScreenKt.BooksScreenContent(viewModel, enabled, primaryAction, secondaryAction,
                            valueCallback, extraAction, firstSlot, secondSlot, contentSlot, modifier, composer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                    // Function2 must return an Object, so Unit.INSTANCE is returned once the
                    // composable has run.
                    return Unit.INSTANCE;
                }
            default:
                {
                    int intValue = (Integer) changedArg;
                    BooksScreenKt.BooksScreen(primaryAction, secondaryAction, valueCallback, extraAction,
                            firstSlot, secondSlot, contentSlot, enabled, modifier, viewModel, composer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Constructor for case 1. Its arguments follow BooksScreen's order: the callbacks and slots
     * first, then the flag, the modifier and the view model.
     */
    public BooksScreenSlotLambda(Function0 primaryAction, Function0 secondaryAction, Function1 valueCallback,
            Function0 extraAction, Function2 firstSlot, Function2 secondSlot, Function3 contentSlot, boolean enabled,
            Modifier modifier, BooksScreenViewModel viewModel, int changed, int defaults) {
        this.$r8$classId = 1;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.valueCallback = valueCallback;
        this.extraAction = extraAction;
        this.firstSlot = firstSlot;
        this.secondSlot = secondSlot;
        this.contentSlot = contentSlot;
        this.enabled = enabled;
        this.modifier = modifier;
        this.viewModel = viewModel;
        this.changed = changed;
        this.defaults = defaults;
    }
}
