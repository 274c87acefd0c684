/*
 * Lets one three-argument function type stand for four paging-list content bodies. The constructor
 * captures a LazyPagingItems, a callback and a kind. invoke forwards both captured values, plus
 * the caller's scope, Composer and Integer, to the body that kind picks. The fields are final and
 * nothing is changed after construction, so one instance can be invoked again and again with the
 * same captured list and callback.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.channelsub;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScope;

import com.soltetec.diskpanda.feature.account.impl.pages.myblocklist.MyBlockListScreenKt;
import com.soltetec.diskpanda.feature.media.impl.pages.mediafestivallist.MediaFestivalListScreenKt;
import com.soltetec.diskpanda.feature.search.impl.pages.searchchannelusers.SearchChannelUserListScreenKt;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;
import androidx.paging.compose.LazyPagingItems;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ChannelSubComposeLambda implements Function3 {
    // Selects which paging-list content lambda this instance runs.
    public final int kind;
    public final LazyPagingItems pagingItems;
    public final Function1 callback;

    /**
     * kind is not range-checked: 0, 1 and 2 have their own cases, and every other value, negative
     * ones included, runs the search-channel-user body in invoke.
     */
    public ChannelSubComposeLambda(LazyPagingItems pagingItems, Function1 callback, int kind) {
        this.kind = kind;
        this.pagingItems = pagingItems;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                // The first argument is cast differently per kind: a grid item scope here, a
                // BoxScope for kind 1 and a ColumnScope for kind 2 and the default. A scope of the
                // wrong type fails with ClassCastException, and a null third argument fails when
                // it is unboxed.
                return ChannelSubScreenKt.subListFooter(this.pagingItems, this.callback, (LazyGridItemScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 1:
                return MyBlockListScreenKt.renderPagingList$lambda$0(this.pagingItems, this.callback, (BoxScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 2:
                return MediaFestivalListScreenKt.MediaFestivalListRoute$lambda$20(this.pagingItems, this.callback, (ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            default:
                return SearchChannelUserListScreenKt.invoke$SearchChannelUserListContent(this.pagingItems, this.callback, (ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }
}
