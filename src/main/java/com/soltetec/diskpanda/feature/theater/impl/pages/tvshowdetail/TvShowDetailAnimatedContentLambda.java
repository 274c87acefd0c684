/*
 * Wraps a composable section as a three-argument lambda that receives an item scope, the Composer
 * and an int. The constructor captures the animation scope, detail info and state function. Each
 * call to invoke forwards them with the call's arguments to one of two section renderers. Kind 0
 * expects a list item scope and renders the info section; any other kind expects a grid item scope
 * and renders the main content section.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.tvshowdetail;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class TvShowDetailAnimatedContentLambda implements Function3 {
    public final int kind;
    public final AnimatedVisibilityScope animation;
    public final TvShowDetailInfo info;
    public final Function1 state;

    public TvShowDetailAnimatedContentLambda(AnimatedVisibilityScope animatedScope, TvShowDetailInfo tvShowDetailInfo, Function1 function1, int i) {
        this.kind = i;
        this.animation = animatedScope;
        this.info = tvShowDetailInfo;
        this.state = function1;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        Object infoSection;
        // The first argument's expected type depends on kind, so an instance built for a list must
        // not be handed a grid scope, or the cast throws.
        switch (this.kind) {
            case 0:
                LazyItemScope lazyItemScope = (LazyItemScope) object;
                Composer composer = (Composer) object2;
                // A null third argument makes this unboxing throw NullPointerException.
                int intValue = (Integer) object3;
                infoSection = TvShowDetailScreenKt.infoSection(this.animation, this.info, this.state, lazyItemScope, composer, intValue);
                break;
            default:
                LazyGridItemScope lazyGridItemScope = (LazyGridItemScope) object;
                Composer composer2 = (Composer) object2;
                int intValue2 = (Integer) object3;
                // Same captured values as kind 0, but they are passed to the grid-based renderer.
                infoSection = TvShowDetailScreenKt.mainContentSection(this.animation, this.info, this.state, lazyGridItemScope, composer2, intValue2);
                break;
        }
        return infoSection;
    }
}
