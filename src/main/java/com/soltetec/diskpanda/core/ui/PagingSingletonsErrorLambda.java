/*
 * Maps an index to one of twelve error renderers, each taking a Throwable, a Function0, a Composer
 * and an int in that order. Indexes 0 to 3 go to PagingLazyColumnSingletons and 4 to 7 to the
 * vertical-grid singletons. Indexes 8 to 10, plus every other value, go to the staggered-grid
 * singletons, so an out-of-range index renders loadMoreErrorContent instead of failing.
 */
package com.soltetec.diskpanda.core.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class PagingSingletonsErrorLambda implements Function4 {
    /**
     * Fixed at construction and the only state, so two instances with equal index behave the same.
     */
    public final int index;

    public PagingSingletonsErrorLambda(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Unboxed before the switch, so a null fourth argument throws NullPointerException
        // whatever the index; obj, obj2 and obj3 are cast only inside the chosen case.
        int intValue = ((Integer) obj4).intValue();
        switch (this.index) {
            case 0:
                return PagingLazyColumnSingletons.renderErrorContent((Throwable) obj, (Function0) obj2, (Composer) obj3, intValue);
            case 1:
                return PagingLazyColumnSingletons.renderLoadMoreError((Throwable) obj, (Function0) obj2, (Composer) obj3, intValue);
            case 2:
                return PagingLazyColumnSingletons.renderErrorContentItem((Throwable) obj, (Function0) obj2, (Composer) obj3, intValue);
            case 3:
                return PagingLazyColumnSingletons.renderLoadMoreErrorItem((Throwable) obj, (Function0) obj2, (Composer) obj3, intValue);
            case 4:
                return ComposableSingletons$PagingLazyVerticalGridKt.renderGridErrorContent((Throwable) obj, (Function0) obj2, (Composer) obj3, intValue);
            case 5:
                return ComposableSingletons$PagingLazyVerticalGridKt.renderGridLoadMoreErrorContent((Throwable) obj, (Function0) obj2, (Composer) obj3, intValue);
            case 6:
                return ComposableSingletons$PagingLazyVerticalGridKt.renderGridLoadMoreErrorItem((Throwable) obj, (Function0) obj2, (Composer) obj3, intValue);
            case 7:
                return ComposableSingletons$PagingLazyVerticalGridKt.renderGridErrorContentItem((Throwable) obj, (Function0) obj2, (Composer) obj3, intValue);
            case 8:
                return ComposableSingletons$PagingLazyVerticalStaggeredGridKt.errorContentWithMessage((Throwable) obj, (Function0) obj2, (Composer) obj3, intValue);
            case 9:
                return ComposableSingletons$PagingLazyVerticalStaggeredGridKt.loadMoreErrorContentAlt((Throwable) obj, (Function0) obj2, (Composer) obj3, intValue);
            case 10:
                return ComposableSingletons$PagingLazyVerticalStaggeredGridKt.errorContent((Throwable) obj, (Function0) obj2, (Composer) obj3, intValue);
            // Reached by index 11, by any value above 11 and by negatives.
            default:
                return ComposableSingletons$PagingLazyVerticalStaggeredGridKt.loadMoreErrorContent((Throwable) obj, (Function0) obj2, (Composer) obj3, intValue);
        }
    }
}
