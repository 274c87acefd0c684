/*
 * Adapts seven single-argument helpers to one Function1 type. Each instance holds a selector and a
 * captured Function1. invoke casts its argument to what the chosen helper needs: a Boolean, a lazy
 * grid, list or staggered-grid scope, an Integer index or a Uri. It then forwards the argument
 * together with the captured callback.
 */
package com.soltetec.diskpanda.core.ui;

import android.net.Uri;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope;

import kotlin.jvm.functions.Function1;

/**
 * 通用混杂Lambda：按 selector 区分不同语义
 */
public final class MixedLazyLambda implements Function1 {

    public final int selector; // 区分类型
    public final Function1 callback;

    public MixedLazyLambda(
            Function1 callback,
            int selector) {
        this.selector = selector;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object p) {
        // Only values 0 to 5 are matched explicitly. Any other selector reaches the media-picker
        // branch at the end.
        switch (this.selector) {

            // onCheckedChange: (Boolean) -> Unit
            case 0:
                return CustomSwitchKt.invokeOnCheckedChange(
                        this.callback,
                        (Boolean) p
                );

            // gridContent : LazyGridScope.() -> Unit
            case 1:
                return HomeLazyComposableKt.invokeLazyGridContent(
                        this.callback,
                        (LazyGridScope) p
                );

            // lazyColumnContent: LazyListScope.() -> Unit
            case 2:
                return HomeLazyComposableKt.invokeLazyColumnContent(
                        this.callback,
                        (LazyListScope) p
                );

            // content: LazyGridScope.() -> Unit (Paging)
            case 3:
                return PagingLazyVerticalGridKt.invokeGridContent(
                        this.callback,
                        (LazyGridScope) p
                );

            // gridContent:staggered grid.() -> Unit
            case 4:
                return PagingLazyVerticalStaggeredGridKt.applyGridContent(
                        this.callback,
                        (LazyStaggeredGridScope) p
                );

            // paging index -> key
            case 5:
                // The argument order is reversed compared with the other cases: the index comes
                // first and the callback second. A non-Integer argument throws a
                // ClassCastException.
                return PagingUtilsKt.pagingIndexKeyAt(
                        (Integer) p,
                        this.callback
                );

            // onPicked: (Uri?) -> Unit
            default:
                // The cast accepts null, so a picker result of null still reaches
                // onVisualMediaPicked.
                return VisualMediaPickerKt.onVisualMediaPicked(
                        this.callback,
                        (Uri) p
                );
        }
    }
}
