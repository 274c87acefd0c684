/*
 * Carries the state of the movies screen into a box-scoped composable body and renders it through
 * MoviesScreenContent. The constructor captures the view model, flags, paging items, search text,
 * callbacks and several state holders; invoke then adds the BoxScope, Composer and int it receives
 * at call time and forwards everything in one call. Nothing is computed here, so each render uses
 * the values captured when the instance was built, and a change in any plain flag or string needs
 * a new instance to show up.
 */
package com.soltetec.diskpanda.feature.media.impl.pages.movies;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.paging.compose.LazyPagingItems;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.layout.BoxScope;

/**
 * The field order differs from both the constructor order and the call order in invoke, so match
 * parameters by name when editing.
 */
public final class MoviesScreenLambda implements Function3 {
    public final Function0 $onRetry;
    public final Function1 $onSearchChanged;
    /**
     * Typed as AnimatedVisibilityScope despite its name, and passed to the content function as
     * that scope.
     */
    public final AnimatedVisibilityScope $animationSpec;
    public final boolean $isFiltered;
    /**
     * Declared as read-only State but filled from a MutableState in the constructor, so this class
     * can read it while other code can still write it.
     */
    public final State $isMenuVisible;
    public final boolean $isRefreshing;
    public final boolean $isSelectionMode;
    public final LazyPagingItems $lazyPagingItems;
    public final Function1 $onItemClick;
    public final State $selectedIds;
    public final State $selectedPosition;
    public final MutableState $scrollState;
    public final String $searchQuery;
    public final MoviesViewModel $viewModel;

    /**
     * Takes the view model first and the four state holders last; the call in invoke passes them
     * in this same order.
     */
    public MoviesScreenLambda(MoviesViewModel viewModel, boolean isFiltered, AnimatedVisibilityScope animationSpec, LazyPagingItems lazyPagingItems, boolean isRefreshing, String searchQuery, Function1 onSearchChanged, Function0 onRetry, Function1 onItemClick, boolean isSelectionMode, MutableState scrollState, MutableState selectedIds, MutableState selectedPosition, MutableState isMenuVisible) {
        this.$viewModel = viewModel;
        this.$isFiltered = isFiltered;
        this.$animationSpec = animationSpec;
        this.$lazyPagingItems = lazyPagingItems;
        this.$isRefreshing = isRefreshing;
        this.$searchQuery = searchQuery;
        this.$onSearchChanged = onSearchChanged;
        this.$onRetry = onRetry;
        this.$onItemClick = onItemClick;
        this.$isSelectionMode = isSelectionMode;
        this.$scrollState = scrollState;
        this.$selectedIds = selectedIds;
        this.$selectedPosition = selectedPosition;
        this.$isMenuVisible = isMenuVisible;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxScope scope = (BoxScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        // Passes the fourteen captured values in constructor order, followed by the call-time
        // scope, composer and integer, and returns whatever MoviesScreenContent returns.
        return MoviesScreenKt.MoviesScreenContent(this.$viewModel, this.$isFiltered, this.$animationSpec, this.$lazyPagingItems, this.$isRefreshing, this.$searchQuery, this.$onSearchChanged, this.$onRetry, this.$onItemClick, this.$isSelectionMode, this.$scrollState, this.$selectedIds, this.$selectedPosition, this.$isMenuVisible, scope, composer, intValue);
    }
}
