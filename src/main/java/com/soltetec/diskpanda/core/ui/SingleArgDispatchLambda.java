/*
 * Carries only a selector and uses it to route a single argument to one of twenty-two callbacks,
 * so one class can provide many small fixed callbacks without captured state. invoke() casts the
 * argument to the type the chosen callback expects. These include a TextLayoutResult, a String, an
 * Integer, a lazy list, grid or staggered-grid scope, a grid item span scope, or the other types
 * named in the casts.
 */
package com.soltetec.diskpanda.core.ui;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.text.TextLayoutResult;

public final class SingleArgDispatchLambda implements Function1 {
    // Chooses which function invoke() forwards to.
    public final int selector;

    /**
     * No other state is held, so two instances with the same selector behave identically.
     */
    public SingleArgDispatchLambda(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0: {
                // The argument type must match the case. For example, passing a String with
                // selector 1 throws ClassCastException.
                return DownloadStatusKt$TransferLoadingIcon$1$1.emptyRotationEnd((androidx.compose.animation.core.e_2) obj);
            }
            case 1: {
                return AutoSizeTextKt.defaultTextLayoutCallback((TextLayoutResult) obj);
            }
            case 2: {
                return AutoSizeTextKt.resizeTextLayoutCallback((TextLayoutResult) obj);
            }
            case 3: {
                return ComposableSingletons$CustomTextFieldKt.valueChangeCallback((String) obj);
            }
            case 4: {
                return CustomTextKt.noOpTextLayout((TextLayoutResult) obj);
            }
            case 5: {
                return DownloadProgressPrimaryBtnKt.emptyLinearProgressContent((e2.e_2) obj);
            }
            case 6: {
                // Case 6 is the only one that passes the argument uncast.
                return FilterKt.matchesAny(obj);
            }
            case 7: {
                return HomeLazyComposableKt.lazyGridItemSpan((LazyGridItemSpanScope) obj);
            }
            case 8: {
                return MiddleEllipsisTextKt.defaultTextLayoutCallback((TextLayoutResult) obj);
            }
            case 9: {
                return MiddleEllipsisTextKt.intValueCallback((Integer) obj);
            }
            case 10: {
                return MiddleEllipsisTextKt.layoutBlock((androidx.compose.ui.layout.w1_2) obj);
            }
            case 11: {
                // Cases 11 to 14 all take a LazyListScope, and cases 15, 16, 18 and 19 a
                // LazyGridScope, so mixing selectors within these groups passes the cast.
                return PagingLazyColumnKt.emptyPagingLazyColumnBody((LazyListScope) obj);
            }
            case 12: {
                return PagingLazyColumnKt.emptyPagingLazyColumnScope((LazyListScope) obj);
            }
            case 13: {
                return PagingLazyColumnKt.ignoreIndexScope((LazyListScope) obj);
            }
            case 14: {
                return PagingLazyColumnKt.emptyPagingIndexScope((LazyListScope) obj);
            }
            case 15: {
                return PagingLazyVerticalGridKt.noOpGridScopeD((LazyGridScope) obj);
            }
            case 16: {
                return PagingLazyVerticalGridKt.noOpGridScopeC((LazyGridScope) obj);
            }
            case 17: {
                // Case 17, like case 7, takes a LazyGridItemSpanScope, not a LazyGridScope.
                return PagingLazyVerticalGridKt.fullLineSpan((LazyGridItemSpanScope) obj);
            }
            case 18: {
                return PagingLazyVerticalGridKt.noOpGridScopeA((LazyGridScope) obj);
            }
            case 19: {
                return PagingLazyVerticalGridKt.noOpGridScopeB((LazyGridScope) obj);
            }
            case 20: {
                return PagingLazyVerticalStaggeredGridKt.emptyGridScope((LazyStaggeredGridScope) obj);
            }
        }
        // Serves selector 21 and any value outside 0 to 20.
        return PagingLazyVerticalStaggeredGridKt.emptyIndexedGridScope((LazyStaggeredGridScope) obj);
    }
}
