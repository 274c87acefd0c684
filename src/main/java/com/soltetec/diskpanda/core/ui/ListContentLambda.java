/*
 * Builds lazy-list or staggered-grid content: each instance stores the arguments of one content
 * builder and replays them into the scope it is handed. A constructor picks screenId 0, 1 or 2 and
 * stores values in eight shared fields whose names match their role only loosely; both the field
 * that holds a value and that value's type differ by path. invoke casts the fields back and passes
 * them in the same order its constructor received them, with the scope last. Id 0 goes to
 * PagingLazyVerticalStaggeredGridKt, 1 to ChannelScreenKt.addChannelHeader, and any other id to
 * MoviesScreenKt.moviesListContent. The scope must be a LazyStaggeredGridScope for id 0 and a
 * LazyListScope otherwise.
 */
package com.soltetec.diskpanda.core.ui;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope;
import androidx.paging.compose.LazyPagingItems;

import com.soltetec.diskpanda.feature.channel.impl.pages.channel.ChannelScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.channel.ChannelState;
import com.soltetec.diskpanda.feature.media.api.bridge.MediaListFilterData;
import com.soltetec.diskpanda.feature.media.impl.pages.movies.MoviesScreenKt;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class ListContentLambda implements Function1 {
    // Selects which list content builder the captured values are forwarded to.
    public final int screenId;
    public final Function emptySlot;
    public final boolean enabled;
    /**
     * Holds a Function1 for ids 0 and 2 but a ChannelState.Success for id 1, so it is typed
     * Object.
     */
    public final Object state;
    /**
     * Holds LazyPagingItems for id 0, a Function0 for id 1, or MediaListFilterData for id 2.
     */
    public final Object pagingItems;
    public final Function1 contentLambda;
    public final Function footerSlot;
    public final Function headerSlot;
    public final Function itemSlot;

    /**
     * Sets screenId 0. function12 is stored in state, and the two Function4 values go into
     * headerSlot and footerSlot, which invoke casts back to Function4 before the grid call.
     */
    public ListContentLambda(
            Function1 function1,
            LazyPagingItems pagingItems,
            Function1 function12,
            boolean z,
            Function4 composableFunction4,
            Function2 function2,
            Function2 function22,
            Function4 composableFunction42) {
        this.screenId = 0;
        this.contentLambda = function1;
        this.pagingItems = pagingItems;
        this.state = function12;
        this.enabled = z;
        this.headerSlot = composableFunction4;
        this.itemSlot = function2;
        this.emptySlot = function22;
        this.footerSlot = composableFunction42;
    }

    /**
     * Sets screenId 1; all six Function0 values are cast back to Function0 in invoke.
     */
    public ListContentLambda(
            ChannelState.Success state,
            Function0 pagingItems,
            Function0 headerSlot,
            Function0 footerSlot,
            boolean enabled,
            Function0 itemSlot,
            Function1 contentLambda,
            Function0 emptySlot) {
        this.screenId = 1;
        this.state = state;
        this.pagingItems = pagingItems;
        this.headerSlot = headerSlot;
        this.footerSlot = footerSlot;
        this.enabled = enabled;
        this.itemSlot = itemSlot;
        this.contentLambda = contentLambda;
        this.emptySlot = emptySlot;
    }

    /**
     * Sets screenId 2. Here every slot is a Function1, and pagingItems holds filter data rather
     * than paged items.
     */
    public ListContentLambda(
            boolean enabled,
            MediaListFilterData pagingItems,
            Function1 contentLambda,
            Function1 state,
            Function1 headerSlot,
            Function1 footerSlot,
            Function1 itemSlot,
            Function1 emptySlot) {
        this.screenId = 2;
        this.enabled = enabled;
        this.pagingItems = pagingItems;
        this.contentLambda = contentLambda;
        this.state = state;
        this.headerSlot = headerSlot;
        this.footerSlot = footerSlot;
        this.itemSlot = itemSlot;
        this.emptySlot = emptySlot;
    }

    @Override
    public final Object invoke(Object obj) {
        Object result;
        switch (this.screenId) {
            case 0: {
                LazyStaggeredGridScope gridScope = (LazyStaggeredGridScope) obj;
                LazyPagingItems pagingItems = (LazyPagingItems) this.pagingItems;
                Function1 function1 = (Function1) this.state;
                Function4 composableFunction4 = (Function4) this.headerSlot;
                Function2 function2 = (Function2) this.itemSlot;
                Function2 function22 = (Function2) this.emptySlot;
                Function4 composableFunction42 = (Function4) this.footerSlot;
                // Arguments follow the first constructor's order: contentLambda, pagingItems,
                // state, enabled, headerSlot, itemSlot, emptySlot, footerSlot, then the grid
                // scope.
                result = PagingLazyVerticalStaggeredGridKt.invoke$lambda$5(this.contentLambda, pagingItems, function1, this.enabled, composableFunction4, function2, function22, composableFunction42, gridScope);
                break;
            }
            case 1: {
                ChannelState.Success success = (ChannelState.Success) this.state;
                Function0 function0 = (Function0) this.pagingItems;
                Function0 function02 = (Function0) this.headerSlot;
                Function0 function03 = (Function0) this.footerSlot;
                Function0 function04 = (Function0) this.itemSlot;
                Function0 function05 = (Function0) this.emptySlot;
                // Unlike id 0, the scope here is a LazyListScope; passing a staggered-grid scope
                // throws ClassCastException.
                LazyListScope listScope = (LazyListScope) obj;
                result = ChannelScreenKt.addChannelHeader(success, function0, function02, function03, this.enabled, function04, this.contentLambda, function05, listScope);
                break;
            }
            default: {
                MediaListFilterData mediaListFilterData = (MediaListFilterData) this.pagingItems;
                Function1 function13 = (Function1) this.state;
                Function1 function14 = (Function1) this.headerSlot;
                Function1 function15 = (Function1) this.footerSlot;
                Function1 function16 = (Function1) this.itemSlot;
                Function1 function17 = (Function1) this.emptySlot;
                LazyListScope listScope = (LazyListScope) obj;
                result = MoviesScreenKt.moviesListContent(this.enabled, mediaListFilterData, this.contentLambda, function13, function14, function15, function16, function17, listScope);
                break;
            }
        }
        return result;
    }
}
