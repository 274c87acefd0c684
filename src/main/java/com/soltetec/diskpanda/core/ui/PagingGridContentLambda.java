/*
 * Captures the full argument list of two paging grid composables so that either call can be
 * replayed as a Function2 of Composer and changed flags. The two constructors store the same
 * fields and differ only in parameter order and in whether contextMenuAction is a Function5 or a
 * Function4. Each constructor fixes kind to 0 or 1. invoke() forwards every stored field to
 * PagingLazyVerticalGridIndex or PagingLazyVerticalGrid, rebuilds the three changed words with
 * RecomposeScopeImplKt.updateChangedFlags, passes defaults unchanged, and returns Unit. All fields
 * are final.
 */
package com.soltetec.diskpanda.core.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.paging.compose.LazyPagingItems;

import kotlin.Function;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.Unit;

public final class PagingGridContentLambda implements Function2 {
    // Selects which grid composable invoke() restarts.
    public final int kind;
    public final LazyPagingItems pagingItems;
    /**
     * Typed GridCells, not a state object; it fills the second argument slot of both grid calls,
     * right after pagingItems.
     */
    public final GridCells lazyGridState;
    public final Modifier modifier;
    /**
     * Typed Arrangement.Vertical and forwarded as is. Kind 0 passes it fourth, while kind 1 passes
     * it sixth, after itemKey and itemContentType.
     */
    public final Arrangement.Vertical toolButtonClickListener;
    /**
     * Typed Arrangement.Horizontal, and in both calls it is forwarded directly after
     * toolButtonClickListener.
     */
    public final Arrangement.Horizontal gridSlotProvider;
    /**
     * Typed PaddingValues, and in both calls it is forwarded directly after gridSlotProvider.
     */
    public final PaddingValues tabNavState;
    public final Function1 itemKey;
    public final Function1 itemContentType;
    public final Function2 headerContent;
    public final Function4 itemContent;
    public final Function4 placeholderContent;
    /**
     * Typed LazyGridState; both grid calls receive it in the twelfth slot, after
     * placeholderContent.
     */
    public final LazyGridState lazyGridScope;
    public final Function2 loadingContent;
    public final Function2 errorContent;
    public final Function2 emptyContent;
    public final Function1 onItemClick;
    public final Function1 onItemLongClick;
    public final Function2 footerContent;
    /**
     * Forwarded unchanged with no range check here, so a zero or negative count reaches the grid
     * function as given.
     */
    public final int placeholderCount;
    public final boolean showPlaceholder;
    public final Function0 onRefresh;
    public final boolean refreshEnabled;
    public final boolean showFooter;
    public final boolean showBottomSpacer;
    public final Function contextMenuAction;
    /**
     * changed, changed1 and changed2 hold the three changed-flag words of the original call.
     * invoke() ORs bit 0 into changed only, then passes all three through updateChangedFlags.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;
    /**
     * Passed through as is, without updateChangedFlags, unlike the three changed words.
     */
    public final int defaults;

    /**
     * Sets kind 0. contextMenuAction arrives as a Function5 and is stored in the wider Function field, so
     * invoke() must cast it back to Function5 on the kind 0 branch.
     */
    public PagingGridContentLambda(LazyPagingItems pagingItems, GridCells lazyGridState, Modifier modifier, Arrangement.Vertical toolButtonClickListener, Arrangement.Horizontal gridSlotProvider, PaddingValues tabNavState, Function1 itemKey, Function1 itemContentType, Function2 headerContent, Function4 itemContent, Function4 placeholderContent, LazyGridState lazyGridScope, Function2 loadingContent, Function2 errorContent, Function2 emptyContent, Function1 onItemClick, Function1 onItemLongClick, Function2 footerContent, int placeholderCount, boolean showPlaceholder, Function0 onRefresh, boolean refreshEnabled, boolean showFooter, boolean showBottomSpacer, Function5 contextMenuAction, int changed, int changed1, int changed2, int defaults) {
        this.pagingItems = pagingItems;
        this.lazyGridState = lazyGridState;
        this.modifier = modifier;
        this.toolButtonClickListener = toolButtonClickListener;
        this.gridSlotProvider = gridSlotProvider;
        this.tabNavState = tabNavState;
        this.itemKey = itemKey;
        this.itemContentType = itemContentType;
        this.headerContent = headerContent;
        this.itemContent = itemContent;
        this.placeholderContent = placeholderContent;
        this.lazyGridScope = lazyGridScope;
        this.loadingContent = loadingContent;
        this.errorContent = errorContent;
        this.emptyContent = emptyContent;
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
        this.footerContent = footerContent;
        this.placeholderCount = placeholderCount;
        this.showPlaceholder = showPlaceholder;
        this.onRefresh = onRefresh;
        this.refreshEnabled = refreshEnabled;
        this.showFooter = showFooter;
        this.showBottomSpacer = showBottomSpacer;
        this.contextMenuAction = contextMenuAction;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.defaults = defaults;
        this.kind = 0;
    }

    /**
     * Sets kind 1. This overload takes itemKey and itemContentType before toolButtonClickListener,
     * and contextMenuAction as a Function4; the argument order matches PagingLazyVerticalGrid, not the kind
     * 0 constructor.
     */
    public PagingGridContentLambda(LazyPagingItems pagingItems, GridCells lazyGridState, Modifier modifier, Function1 itemKey, Function1 itemContentType, Arrangement.Vertical toolButtonClickListener, Arrangement.Horizontal gridSlotProvider, PaddingValues tabNavState, Function2 headerContent, Function4 itemContent, Function4 placeholderContent, LazyGridState lazyGridScope, Function2 loadingContent, Function2 errorContent, Function2 emptyContent, Function1 onItemClick, Function1 onItemLongClick, Function2 footerContent, int placeholderCount, boolean showPlaceholder, Function0 onRefresh, boolean refreshEnabled, boolean showFooter, boolean showBottomSpacer, Function4 contextMenuAction, int changed, int changed1, int changed2, int defaults) {
        this.pagingItems = pagingItems;
        this.lazyGridState = lazyGridState;
        this.modifier = modifier;
        this.itemKey = itemKey;
        this.itemContentType = itemContentType;
        this.toolButtonClickListener = toolButtonClickListener;
        this.gridSlotProvider = gridSlotProvider;
        this.tabNavState = tabNavState;
        this.headerContent = headerContent;
        this.itemContent = itemContent;
        this.placeholderContent = placeholderContent;
        this.lazyGridScope = lazyGridScope;
        this.loadingContent = loadingContent;
        this.errorContent = errorContent;
        this.emptyContent = emptyContent;
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
        this.footerContent = footerContent;
        this.placeholderCount = placeholderCount;
        this.showPlaceholder = showPlaceholder;
        this.onRefresh = onRefresh;
        this.refreshEnabled = refreshEnabled;
        this.showFooter = showFooter;
        this.showBottomSpacer = showBottomSpacer;
        this.contextMenuAction = contextMenuAction;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.defaults = defaults;
        this.kind = 1;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // kind is final and only the two constructors set it, to 0 and to 1, so the default branch
        // serves exactly kind 1.
        switch (this.kind) {
            case 0: {
                // This cast is correct only because kind 0 is set solely by the constructor that
                // accepts a Function5; storing any other type here throws ClassCastException.
                Function5 lazyGridSpanProvider = (Function5) this.contextMenuAction;
                Composer composer = (Composer) first;
                int intValue = (Integer) second;
                // For example, a stored changed of 0b100 reaches updateChangedFlags as 0b101,
                // while changed1 and changed2 go in without the OR. The incoming intValue is not
                // forwarded.
                PagingLazyVerticalGridKt.PagingLazyVerticalGridIndex(this.pagingItems, this.lazyGridState, this.modifier, this.toolButtonClickListener, this.gridSlotProvider, this.tabNavState, this.itemKey, this.itemContentType, this.headerContent, this.itemContent, this.placeholderContent, this.lazyGridScope, this.loadingContent, this.errorContent, this.emptyContent, this.onItemClick, this.onItemLongClick, this.footerContent, this.placeholderCount, this.showPlaceholder, this.onRefresh, this.refreshEnabled, this.showFooter, this.showBottomSpacer, lazyGridSpanProvider, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), RecomposeScopeImplKt.updateChangedFlags(this.changed2), this.defaults);
                return Unit.INSTANCE;
            }
            default: {
                // Any kind other than 0 lands here, and the cast assumes the kind 1 constructor
                // stored a Function4.
                Function4 contextMenuContent = (Function4) this.contextMenuAction;
                Composer composer = (Composer) first;
                int intValue = (Integer) second;
                // Flag handling is the same as for kind 0. The differences are the callee, the
                // earlier positions of itemKey and itemContentType, and the Function4 context menu
                // argument.
                PagingLazyVerticalGridKt.PagingLazyVerticalGrid(this.pagingItems, this.lazyGridState, this.modifier, this.itemKey, this.itemContentType, this.toolButtonClickListener, this.gridSlotProvider, this.tabNavState, this.headerContent, this.itemContent, this.placeholderContent, this.lazyGridScope, this.loadingContent, this.errorContent, this.emptyContent, this.onItemClick, this.onItemLongClick, this.footerContent, this.placeholderCount, this.showPlaceholder, this.onRefresh, this.refreshEnabled, this.showFooter, this.showBottomSpacer, contextMenuContent, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), RecomposeScopeImplKt.updateChangedFlags(this.changed2), this.defaults);
                return Unit.INSTANCE;
            }
        }
    }
}
