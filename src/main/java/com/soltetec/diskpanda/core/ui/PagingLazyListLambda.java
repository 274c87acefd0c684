/*
 * Captures everything a paging list or grid needs, so it can run later as the content block of a
 * lazy list or lazy grid. This includes the LazyPagingItems and the header, footer, item,
 * placeholder, empty, loading and error slots. The two constructors take the same concepts in
 * different orders and with different function arities, and each fixes kind to its matching
 * target. invoke() casts the loosely typed fields back to the arity its target expects. It then
 * forwards everything, plus the scope, in that target's own parameter order.
 */
package com.soltetec.diskpanda.core.ui;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.paging.compose.LazyPagingItems;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

public final class PagingLazyListLambda implements Function1 {
    /**
     * List constructor: sets kind 0 and expects emptyContent as a Function1 and errorContent as a
     * Function4, the types invoke() casts them to in the list branch.
     */
    public PagingLazyListLambda(Function1 header, LazyPagingItems lazyPagingItems,
        Function1 itemContent, Function1 placeholder, Function1 emptyContent,
        boolean enabled, Function4 itemSpan, Function2 footer,
        Function2 loadingContent, Function4 errorContent
    ) {
        this.kind = 0;
        this.header = header;
        this.lazyPagingItems = lazyPagingItems;
        this.itemContent = itemContent;
        this.placeholder = placeholder;
        this.emptyContent = emptyContent;

        this.enabled = enabled;

        this.itemSpan = itemSpan;
        this.footer = footer;
        this.loadingContent = loadingContent;
        this.errorContent = errorContent;
        
    }

    
    
    
    /**
     * Grid constructor: sets kind 1, with emptyContent a Function5 and errorContent a Function2.
     * footer comes fourth instead of eighth, so argument positions cannot be copied between the
     * two constructors.
     */
    public PagingLazyListLambda(Function1 header, LazyPagingItems lazyPagingItems,
            Function1 itemContent, Function2 footer, Function1 placeholder,
            boolean enabled,
            Function5 emptyContent, Function2 loadingContent,
            Function2 errorContent, Function4 itemSpan) {
        this.kind = 1;
        this.header = header;
        this.lazyPagingItems = lazyPagingItems;
        this.itemContent = itemContent;
        this.footer = footer;
        this.placeholder = placeholder;
        this.enabled = enabled;
        this.emptyContent = emptyContent;
        this.loadingContent = loadingContent;
        this.errorContent = errorContent;
        this.itemSpan = itemSpan;
    }

    // 0 fills a lazy list, any other value a lazy grid.
    public final int kind;
    public final Function1 header;
    public final LazyPagingItems lazyPagingItems;
    public final Function1 itemContent;

    public final Function1 placeholder;
    /**
     * Forwarded unchanged to either builder, in sixth position for both.
     */
    public final boolean enabled;
    public final Function4 itemSpan;

    // Function1 for the list, Function5 for the grid.
    public final Function emptyContent;

    
    public final Function2 footer;
    public final Function2 loadingContent;

    // Function4 for the list, Function2 for the grid.
    public final Function errorContent;

    
    @Override
    public final Object invoke(final Object p1) {
        switch (kind) {
            case 0:
                // These casts succeed because only the list constructor sets kind 0, and it stores
                // emptyContent and errorContent with exactly the arities cast here.
                return PagingLazyColumnKt.addPagingContent(this.header,
                        this.lazyPagingItems,
                        this.itemContent,
                        this.placeholder,
                        (Function1) this.emptyContent,
                        this.enabled,
                        this.itemSpan,
                        this.footer,
                        this.loadingContent,
                        (Function4) this.errorContent,
                        (LazyListScope) p1);
               
            case 1:
            default:
                // The grid builder takes footer fourth and itemSpan last before the scope, unlike
                // the list builder's order, so the fields are reordered here to match.
                return PagingLazyVerticalGridKt.buildPagingGridContent(this.header,
                        this.lazyPagingItems,
                        this.itemContent,
                        this.footer,
                        this.placeholder,
                        this.enabled, 
                        (Function5) this.emptyContent,
                        this.loadingContent,
                        (Function2) this.errorContent,
                        this.itemSpan,
                        (LazyGridScope) p1);
        }
    }
    
    
}
