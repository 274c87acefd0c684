/*
 * Turns a LazyListScope builder call into a Function1 that emits IMDb entries either as a row or
 * as a grid. The constructor captures the item list, animation scope, title, selection callback,
 * count and click callback. invoke casts its single argument to LazyListScope and forwards all
 * seven values to imdbRowItems for selector 0, or to imdbGridItems otherwise.
 */
package com.soltetec.diskpanda.feature.home.impl.pages.hometab;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.lazy.LazyListScope;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Lazy list content lambda for IMDb entries; the selector picks which body runs.
public final class HomeTabLazyContentLambda implements Function1 {

    public final int selector;

    public final List items;

    public final AnimatedVisibilityScope scope;

    public final String title;

    public final Function1 onSelect;

    /**
     * Passed unchanged as the count argument of both builders; this class never reads it itself.
     */
    public final int count;

    public final Function0 onClick;

    public HomeTabLazyContentLambda(final List items, final AnimatedVisibilityScope scope, final String title, final Function1 onSelect, final int count, final Function0 onClick, final int selector) {
        this.selector = selector;
        this.items = items;
        this.scope = scope;
        this.title = title;
        this.onSelect = onSelect;
        this.count = count;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(final Object argument) {
        switch (selector) {
            case 0: {
                return HomeTabFileContentKt.imdbRowItems(items, scope, title, onSelect, count, onClick, (LazyListScope) argument);
            }
            default: {
                return HomeTabFileContentKt.imdbGridItems(items, scope, title, onSelect, count, onClick, (LazyListScope) argument);
            }
        }
    }
}
