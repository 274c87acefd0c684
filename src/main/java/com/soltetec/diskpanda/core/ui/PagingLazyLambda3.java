/*
 * Packs placeholder-building arguments into a one-argument callback that receives the lazy scope.
 * invoke() hands the stored factory, count and content, together with that scope, to either a list
 * or a grid placeholder builder.
 */
package com.soltetec.diskpanda.core.ui;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.grid.LazyGridScope;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PagingLazyLambda3 implements Function1 {
    // 0 fills a lazy list, any other value a lazy grid.
    public final int kind;
    public final Function1 itemsFactory;
    /**
     * Passed through unchanged as the second argument of both builders; nothing here checks its
     * range.
     */
    public final int totalSeconds;
    public final Function2 content;
    
    /**
     * compressor becomes kind, so callers choose list or grid by passing 0 or another value.
     */
    public PagingLazyLambda3(Function1 itemsFactory, int totalSeconds, Function2 content,
            int compressor) {
        this.kind = compressor;
        this.itemsFactory = itemsFactory;
        this.totalSeconds = totalSeconds;
        this.content = content;
    }
    
    @Override
    public final Object invoke(Object p1) {
        switch(kind) {
            case 0: {
                Function2 finalContent = this.content;
                // The scope type must match kind: a grid scope sent with kind 0 fails this cast
                // with ClassCastException.
                LazyListScope lazyListScope = (LazyListScope) p1;
                return PagingLazyColumnKt.renderPlaceholders(itemsFactory, totalSeconds, finalContent, lazyListScope);
            }
            case 1:
            default: {
                Function2 finalContent = this.content;
                LazyGridScope lazyGridScope = (LazyGridScope) p1;
                return PagingLazyVerticalGridKt.addPlaceholderItems(itemsFactory, totalSeconds, finalContent, lazyGridScope);
            }
        }
    }
}
