/*
 * Packs ten Compose content or animation-spec lambdas into one Function3 type, and the kind number
 * fixed at construction picks which body runs. Every call receives three arguments in the order
 * scope or segment, Composer, changed flags. invoke() casts them to the types the chosen branch
 * expects and forwards them to a static function elsewhere in the UI code, returning whatever that
 * function returns. Kinds 0 through 7 forward a layout or lazy-item scope, while 8 and the default
 * branch forward a transition segment. The only instance state is the final kind field.
 */
package com.soltetec.diskpanda.core.ui;

import androidx.compose.animation.core.Transition;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope;
import androidx.compose.runtime.Composer;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.RowScope;

import kotlin.jvm.functions.Function3;

public final class ComposableSingletonContentLambda implements Function3 {
    // Selects which singleton content invoke() renders.
    public final int kind;

    /**
     * No range check is made, so a value outside 0 to 8 is accepted here and later routed to the
     * default branch.
     */
    public ComposableSingletonContentLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        // Each branch's casts must match what the caller passes for this kind. Passing a BoxScope
        // to a kind 0 instance, for example, throws ClassCastException on the first line of that
        // case. A null third argument throws NullPointerException when it is unboxed to int.
        switch (this.kind) {
            // Kinds 0, 3 and 4 all take a LazyItemScope, so the argument types cannot tell them
            // apart; only kind decides which item is rendered.
            case 0: {
                LazyItemScope lazyItemScope = (LazyItemScope) first;
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                return ComposableSingletons$HomeLazyComposableKt.invokeLazyItem(lazyItemScope, composer, intValue);
            }
            // Kinds 1 and 5 take a LazyGridItemScope and kind 6 a LazyStaggeredGridItemScope, each
            // matching the item scope of the lazy layout that calls it.
            case 1: {
                LazyGridItemScope lazyGridItemScope = (LazyGridItemScope) first;
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                return ComposableSingletons$HomeLazyComposableKt.invokeGridItem(lazyGridItemScope, composer, intValue);
            }
            case 2: {
                BoxScope boxScope = (BoxScope) first;
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                return ComposableSingletons$LoadingComponentsKt.invokeRefreshContainer(boxScope, composer, intValue);
            }
            case 3: {
                LazyItemScope lazyItemScope = (LazyItemScope) first;
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                return PagingLazyColumnSingletons.renderBottomNavSpacerItem(lazyItemScope, composer, intValue);
            }
            case 4: {
                LazyItemScope lazyItemScope = (LazyItemScope) first;
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                return PagingLazyColumnSingletons.renderBottomNavSpacer(lazyItemScope, composer, intValue);
            }
            case 5: {
                LazyGridItemScope lazyGridItemScope = (LazyGridItemScope) first;
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                return ComposableSingletons$PagingLazyVerticalGridKt.renderGridBottomNavSpacerItem(lazyGridItemScope, composer, intValue);
            }
            case 6: {
                LazyStaggeredGridItemScope lazyStaggeredGridItemScope = (LazyStaggeredGridItemScope) first;
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                return ComposableSingletons$PagingLazyVerticalStaggeredGridKt.bottomNavSpacer(lazyStaggeredGridItemScope, composer, intValue);
            }
            case 7: {
                RowScope swipeScope = (RowScope) first;
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                return ComposableSingletons$ScaffoldDefaultKt.scaffoldDefaultContent(swipeScope, composer, intValue);
            }
            case 8: {
                // Cases 8 and 9 are not content: their first argument is a Transition.Segment transition
                // segment, and they return animation specs for the placeholder fade.
                Transition.Segment fadeAnimationSpec = (Transition.Segment) first;
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                return ModifierExtKt.placeholderFadeSpec(fadeAnimationSpec, composer, intValue);
            }
            // Reached for kind 9 and also for any other unlisted value, negatives included, so an
            // unexpected kind yields the content fade spec instead of failing.
            default: {
                Transition.Segment fadeAnimationSpec = (Transition.Segment) first;
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                return ModifierExtKt.contentFadeSpec(fadeAnimationSpec, composer, intValue);
            }
        }
    }
}
