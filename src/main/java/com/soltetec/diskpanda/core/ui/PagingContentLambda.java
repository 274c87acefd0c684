/*
 * Wraps one captured three-argument slot as a four-argument function: invoke casts its arguments
 * and forwards them, with that slot, to one of two paging item helpers picked by a selector fixed
 * at construction.
 */
package com.soltetec.diskpanda.core.ui;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

public final class PagingContentLambda implements kotlin.jvm.functions.Function4 {
    public final int selector;
    public final Function3 content;

    /**
     * The slot comes first and the selector second, the reverse of the field order.
     */
    public PagingContentLambda(Function3 composableArticleSlot,
            int selectorParam) {
        selector = selectorParam;
        content = composableArticleSlot;
    }

    @Override
    public final Object invoke(Object value1, Object value2,
            Object value3, Object value4) {
        // Only selector 0 reaches the column helper; every other value, negative ones included,
        // goes to the staggered grid helper.
        switch (selector) {
            case 0:
                return PagingLazyColumnKt.invokePagingItem(content, (Integer) value1,
                        value2, (Composer) value3,
                        (Integer) value4);
            default:
                return PagingLazyVerticalStaggeredGridKt.pagingItemContent(content,
                        (Integer) value1, value2, (Composer) value3,
                        (Integer) value4);
        }
    }
}
