/*
 * Carries every input of one review list row so that the row can be rendered later as a Compose
 * content function taking a Composer and a changed bitmask. When invoked, it forwards the eleven
 * stored values other than variant, plus the two incoming arguments, to one of two
 * ArticleDetailReviewListItemsKt functions chosen by variant. All fields are final, so repeated
 * invocations render from the same captured inputs and only the Composer and changed value vary.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.articledetail;

import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelReviewItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function8;

public final class ArticleDetailReviewListItemsRenderer implements Function2 {
    public final int variant;
    public final Function2 content;
    public final boolean expanded;
    public final Function8 handler;
    public final String query;
    public final ChannelReviewItem reviewItem;
    public final int position;
    public final ChannelReviewItem highlightItem;
    public final Function1 onSelect;
    public final Function1 onAction;
    public final Function0 onDismiss;
    /**
     * Passed to the target as a separate int, apart from the changed value that arrives only at
     * invoke time.
     */
    public final int flags;

    /**
     * Parameter order matches the argument order of both target calls, with variant appended last.
     * Keeping the order aligned matters because the two ChannelReviewItem parameters and the two
     * Function1 callbacks cannot be told apart by type.
     */
    public ArticleDetailReviewListItemsRenderer(int position, ChannelReviewItem reviewItem, ChannelReviewItem highlightItem, boolean expanded, String query, Function1 onSelect, Function2 content, Function1 onAction, Function0 onDismiss, Function8 handler, int flags, int variant) {
        this.variant = variant;
        this.position = position;
        this.reviewItem = reviewItem;
        this.highlightItem = highlightItem;
        this.expanded = expanded;
        this.query = query;
        this.onSelect = onSelect;
        this.content = content;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
        this.handler = handler;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Both branches pass identical arguments, and only the function called differs: variant 0
        // chooses the wrapper and every other value the adapter. The changed argument is unboxed
        // from Integer, so a null value or any value that is not an Integer throws before either
        // function runs.
        switch (variant) {
            case 0:
                return ArticleDetailReviewListItemsKt.reviewListItemWrapper(
                        position,
                        reviewItem,
                        highlightItem,
                        expanded,
                        query,
                        onSelect,
                        content,
                        onAction,
                        onDismiss,
                        handler,
                        flags,
                        (Composer) composer,
                        ((Integer) changed).intValue()
                );
            default:
                return ArticleDetailReviewListItemsKt.reviewListItemAdapter(
                        position,
                        reviewItem,
                        highlightItem,
                        expanded,
                        query,
                        onSelect,
                        content,
                        onAction,
                        onDismiss,
                        handler,
                        flags,
                        (Composer) composer,
                        ((Integer) changed).intValue()
                );
        }
    }
}
