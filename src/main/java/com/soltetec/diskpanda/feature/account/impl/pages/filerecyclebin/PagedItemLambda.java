/*
 * Adapts one of two paged-list item composables to a Kotlin four-argument function. The
 * constructor stores the shared arguments and a selector given by the caller; invoke appends its
 * four call arguments and forwards everything. Selector 0 draws a recycle bin file item from a
 * LazyItemScope and an int. Any other value draws an article-screen list row from an int and a
 * channel item.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.filerecyclebin;

import androidx.paging.compose.LazyPagingItems;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class PagedItemLambda implements Function4 {
    public final Object state;
    public final boolean visible;
    /**
     * Typed Function because the file item takes a Function0 here and the other branch a
     * Function1.
     */
    public final Function onItemClick;
    public final Function1 onSelect;
    public final LazyPagingItems pagingState;
    public final Object extra;
    // Chooses which composable this instance forwards to.
    public final int selector;
    /**
     * Here the selector is not tied to the argument types, so the caller must pass state,
     * onItemClick and extra of the types that branch casts to, or invoke throws
     * ClassCastException.
     */
    public PagedItemLambda(LazyPagingItems pagingState, boolean visible, Object state, Function1 onSelect, Function onItemClick, Object extra, int selector) {
        this.selector = selector;
        this.pagingState = pagingState;
        this.visible = visible;
        this.state = state;
        this.onSelect = onSelect;
        this.onItemClick = onItemClick;
        this.extra = extra;
    }
    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        switch (selector) {
            case 0:
                return FileRecycleBinScreenKt.lazyFileItem(pagingState, visible, (java.util.Set) state, onSelect, (Function0) onItemClick, (androidx.compose.runtime.i1_2) extra, (androidx.compose.foundation.lazy.LazyItemScope) p0, ((Integer) p1).intValue(), (androidx.compose.runtime.Composer) p2, ((Integer) p3).intValue());
            default:
                return com.soltetec.diskpanda.feature.channel.impl.pages.articlereviews.ArticleReviewsScreenKt.reviewListItem(pagingState, visible, (com.soltetec.diskpanda.feature.channel.impl.pages.articlereviews.ArticleReviewsViewModel) state, onSelect, (Function1) onItemClick, (pr.t_2) extra, ((Integer) p0).intValue(), (com.soltetec.diskpanda.feature.channel.api.bridge.ChannelReviewItem) p1, (androidx.compose.runtime.Composer) p2, ((Integer) p3).intValue());
        }
    }
}
