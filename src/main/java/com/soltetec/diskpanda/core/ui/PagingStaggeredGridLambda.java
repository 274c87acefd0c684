/*
 * Stores every argument of a paging-backed vertical staggered grid call so that it can run later
 * as a two-argument function taking a composer and an Integer. The selector fixed at construction
 * picks either PagingLazyVerticalStaggeredGrid or its Index variant. Each stored value is
 * forwarded in constructor order, with two exceptions: $changed and $changed1 pass through
 * RecomposeScopeImplKt.updateChangedFlags, and $diffUtil is cast to the arity the chosen variant
 * needs. Both branches return Unit.
 */
package com.soltetec.diskpanda.core.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.paging.compose.LazyPagingItems;

import kotlin.Function;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;

public final class PagingStaggeredGridLambda implements Function2 {
    /**
     * Selector 0 chooses PagingLazyVerticalStaggeredGrid; any other value, negative ones included,
     * chooses PagingLazyVerticalStaggeredGridIndex.
     */
    public final int $selector;
    /**
     * Passed on with bit 0 set, after RecomposeScopeImplKt.updateChangedFlags; a stored 6 reaches
     * that call as 7, and a stored 7 stays 7.
     */
    public final int $changed;
    /**
     * Second flag word, normalized by updateChangedFlags without any bit being added.
     */
    public final int $changed1;
    /**
     * Passed to the grid function exactly as stored, as its final argument.
     */
    public final int $default;
    public final Function3 $columns;
    /**
     * Holds an Arrangement.Horizontal and fills the seventh argument slot of either grid call.
     */
    public final Arrangement.Horizontal $contentPadding;
    /**
     * Kept as a bare Function because the two variants need different arities; the casts in invoke
     * decide which arity applies.
     */
    public final Function $diffUtil;
    public final Function1 $emptyContent;
    public final Function1 $errorKeyFactory;
    public final Function4 $errorSlot;
    public final Function2 $footerContent;
    /**
     * Holds a PaddingValues and fills the eighth argument slot.
     */
    public final PaddingValues $flingBehavior;
    public final Function2 $headerContent;
    public final Modifier $modifier;
    public final Function4 $pagingItemContent;
    public final LazyPagingItems $pagingItems;
    public final Function1 $pagingItemKey;
    public final Function2 $placeholdersContent;
    public final float $verticalSpacing;
    /**
     * Holds the StaggeredGridCells passed as the second argument, right after the paging items.
     */
    public final StaggeredGridCells $verticalState;
    public final boolean $verticalTopToBottomScroll;
    public final boolean $verticalUserScroll;
    public final int $placeholderCount;

    /**
     * The selector comes last here but is assigned first; every other parameter is stored in the
     * field invoke later forwards it from, and defaults lands in $default.
     */
    public PagingStaggeredGridLambda(LazyPagingItems pagingItems, StaggeredGridCells verticalState, Modifier modifier, Function1 pagingItemKey,
            Function1 errorKeyFactory, float verticalSpacing, Arrangement.Horizontal contentPadding, PaddingValues flingBehavior,
            Function2 placeholdersContent, Function4 pagingItemContent, Function4 errorSlot, Function2 headerContent, Function2 footerContent,
            Function1 emptyContent, Function3 columns, int placeholderCount, boolean verticalTopToBottomScroll,
            boolean verticalUserScroll, Function diffUtil, int changed, int changed1, int defaults, int selector) {
        this.$selector = selector;
        this.$pagingItems = pagingItems;
        this.$verticalState = verticalState;
        this.$modifier = modifier;
        this.$pagingItemKey = pagingItemKey;
        this.$errorKeyFactory = errorKeyFactory;
        this.$verticalSpacing = verticalSpacing;
        this.$contentPadding = contentPadding;
        this.$flingBehavior = flingBehavior;
        this.$placeholdersContent = placeholdersContent;
        this.$pagingItemContent = pagingItemContent;
        this.$errorSlot = errorSlot;
        this.$headerContent = headerContent;
        this.$footerContent = footerContent;
        this.$emptyContent = emptyContent;
        this.$columns = columns;
        this.$placeholderCount = placeholderCount;
        this.$verticalTopToBottomScroll = verticalTopToBottomScroll;
        this.$verticalUserScroll = verticalUserScroll;
        this.$diffUtil = diffUtil;
        this.$changed = changed;
        this.$changed1 = changed1;
        this.$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$selector) {
            case 0: {
                // $diffUtil is stored as Function but cast to Function3 here; a value of another type throws
                // ClassCastException when the lambda runs, not when it is built.
                Function3 diffUtil = (Function3) this.$diffUtil;
                Composer $composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // Both branches pass the same 23 values in the same order; they differ only in the
                // target function and the diffUtil type.
                PagingLazyVerticalStaggeredGridKt.PagingLazyVerticalStaggeredGrid(this.$pagingItems, this.$verticalState, this.$modifier, this.$pagingItemKey, this.$errorKeyFactory, this.$verticalSpacing, this.$contentPadding, this.$flingBehavior, this.$placeholdersContent, this.$pagingItemContent, this.$errorSlot, this.$headerContent, this.$footerContent, this.$emptyContent, this.$columns, this.$placeholderCount, this.$verticalTopToBottomScroll, this.$verticalUserScroll, diffUtil, $composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$changed1), this.$default);
                return Unit.INSTANCE;
            }
            default: {
                // The indexed variant needs $diffUtil to be a Function4 instead, so the selector and the
                // stored object must be chosen together.
                Function4 diffUtil = (Function4) this.$diffUtil;
                Composer $composer = (Composer) obj;
                int intValue = (Integer) obj2;
                PagingLazyVerticalStaggeredGridKt.PagingLazyVerticalStaggeredGridIndex(this.$pagingItems, this.$verticalState, this.$modifier, this.$pagingItemKey, this.$errorKeyFactory, this.$verticalSpacing, this.$contentPadding, this.$flingBehavior, this.$placeholdersContent, this.$pagingItemContent, this.$errorSlot, this.$headerContent, this.$footerContent, this.$emptyContent, this.$columns, this.$placeholderCount, this.$verticalTopToBottomScroll, this.$verticalUserScroll, diffUtil, $composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$changed1), this.$default);
                return Unit.INSTANCE;
            }
        }
    }
}
