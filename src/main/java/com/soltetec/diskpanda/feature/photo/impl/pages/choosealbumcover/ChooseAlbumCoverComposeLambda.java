/*
 * Packs the arguments of a composable call (a paging list, an action callback, a modifier and two
 * int masks) into one Function2 that Compose can run later with a Composer and an int. invoke
 * passes the stored values, followed by those two call arguments, either to the album-cover grid
 * or to the paged channel results, depending on kind.
 */
package com.soltetec.diskpanda.feature.photo.impl.pages.choosealbumcover;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.paging.compose.LazyPagingItems;

import com.soltetec.diskpanda.feature.search.impl.pages.search.SearchScreenKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Compose {@code (Composer, Int)} lambda bodies shared by {@link ChooseAlbumCoverScreenKt} and
 * {@link SearchScreenKt}; {@code kind} selects which one runs.
 */
public final class ChooseAlbumCoverComposeLambda implements Function2 {
    public final int kind;

    public final LazyPagingItems $state;

    public final Function1 $onAction;

    public final Modifier $modifier;

    /**
     * Passed through unchanged as the $changed mask of the target call.
     */
    public final int $$changed;

    /**
     * Passed through unchanged as the $default mask of the target call.
     */
    public final int $$default;

    public ChooseAlbumCoverComposeLambda(LazyPagingItems $state, Function1 $onAction, Modifier $modifier, int $$changed, int $$default, int kind) {
        this.kind = kind;
        this.$state = $state;
        this.$onAction = $onAction;
        this.$modifier = $modifier;
        this.$$changed = $$changed;
        this.$$default = $$default;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Only 0 picks updateAlbumCoverGrid; every other kind value, not just 1, reaches
        // PagedChannelResults.
        switch (kind) {
            case 0:
                // p1 must be a Composer and p2 an Integer, or the casts throw ClassCastException.
                return ChooseAlbumCoverScreenKt.updateAlbumCoverGrid($state, $onAction, $modifier, $$changed, $$default, (Composer) p1, ((Integer) p2).intValue());
            default:
                return SearchScreenKt.PagedChannelResults($state, $onAction, $modifier, $$changed, $$default, (Composer) p1, ((Integer) p2).intValue());
        }
    }
}
