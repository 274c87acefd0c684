/*
 * Serves as a lazy-list item body that draws one of two hint rows on the home tab, picked by the
 * variant fixed at construction, and hands each one the item scope, the shared callbacks and the
 * composer.
 */
package com.soltetec.diskpanda.feature.home.impl.pages.hometab;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabUiCallbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class HomeTabContentLambda implements Function3 {
    // Selects which list item composable this lambda forwards to.
    public final int variant;
    public final HomeTabUiCallbacks callbacks;

    @Override // pr.ComposableArticleSlot
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int variant = this.variant;
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        // The third argument is unboxed and handed on unchanged as the final argument of the hint
        // composable. A value that is not an Integer would fail this cast.
        int intValue = ((Integer) obj3).intValue();
        switch (variant) {
            case 0:
                HomeTabScreenContentKt.SpeedLimitHintItem(lazyItemScope, this.callbacks, composer, intValue);
                return Unit.INSTANCE;
            // Any variant other than 0 renders the notification-permission hint.
            default:
                HomeTabScreenContentKt.NotificationHintItem(lazyItemScope, this.callbacks, composer, intValue);
                return Unit.INSTANCE;
        }
    }

    public HomeTabContentLambda(HomeTabUiCallbacks homeTabUiCallbacks, int i) {
        this.variant = i;
        this.callbacks = homeTabUiCallbacks;
    }
}
