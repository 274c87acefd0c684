/*
 * Turns a single captured value into a no-argument action. Variants 0 to 3 treat it as an
 * ArticleDetailViewModel and forward to retry, load more, refresh or dismiss, while any other
 * variant treats it as a List and returns relatedPageCount.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.articledetail;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ArticleDetailViewModelAction implements Function0 {
    public final int variant;
    public final Object source;

    public ArticleDetailViewModelAction(Object source, int variant) {
        this.variant = variant;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        // The cast happens only here. Pairing a List with variants 0 to 3, or a view model with
        // any other variant, therefore throws ClassCastException on invoke.
        switch (variant) {
            case 0:
                return ArticleDetailScreenKt.onRetry((ArticleDetailViewModel) source);
            case 1:
                return ArticleDetailScreenKt.onLoadMore((ArticleDetailViewModel) source);
            case 2:
                return ArticleDetailScreenKt.onRefresh((ArticleDetailViewModel) source);
            case 3:
                return ArticleDetailScreenKt.onDismiss((ArticleDetailViewModel) source);
            default:
                return ArticleDetailRelatedSectionKt.relatedPageCount((List) source);
        }
    }
}
