/*
 * Captures the full argument list of one of two screen composables and calls it when Compose runs
 * the lambda with a Composer and an int. The first constructor sets variant 0 for the home
 * directory feed, and the second sets variant 1 for the movies screen. Shared Object slots take
 * different types per variant, and invoke casts them back, relying on each constructor storing its
 * arguments in the order its target composable expects. Both branches rebuild the changed flags
 * from the captured value and pass defaults through unchanged.
 */
package com.soltetec.diskpanda.feature.home.impl.pages.hometab;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.paging.compose.LazyPagingItems;

import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabTopInfoDto;
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabUiCallbacks;
import com.soltetec.diskpanda.feature.media.impl.pages.movies.MoviesScreenKt;
import com.soltetec.diskpanda.feature.media.impl.pages.movies.MoviesViewModel;

import kotlin.Function;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TopInfoContentLambda implements Function2 {
    // Selects which composable this lambda forwards to.
    public final int variant;
    public final AnimatedVisibilityScope scope;
    public final Object pagingItemsOrViewModel;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final Object topInfoOrAction;
    public final Object callbacksOrTitle;
    public final Object navigatorOrHandler;
    /**
     * Typed as kotlin.Function so it can hold the Function2 content of variant 0 or the Function1
     * handler of variant 1.
     */
    public final Function contentOrHandler;
    public final Modifier modifier;
    public final boolean thirdFlag;
    public final int changed;
    public final int defaults;

    public TopInfoContentLambda(AnimatedVisibilityScope scope, LazyPagingItems pagingItems, boolean firstFlag, boolean secondFlag, HomeTabTopInfoDto homeTabTopInfoDto, HomeTabUiCallbacks homeTabUiCallbacks, Navigator navigator, Function2 function2, Modifier modifier, boolean thirdFlag, int changed, int defaults) {
        this.variant = 0;
        this.scope = scope;
        this.pagingItemsOrViewModel = pagingItems;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.topInfoOrAction = homeTabTopInfoDto;
        this.callbacksOrTitle = homeTabUiCallbacks;
        this.navigatorOrHandler = navigator;
        this.contentOrHandler = function2;
        this.modifier = modifier;
        this.thirdFlag = thirdFlag;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Unlike the first constructor, this one takes the Function0 before secondFlag, matching the
     * parameter order that MoviesScreen receives in invoke.
     */
    public TopInfoContentLambda(AnimatedVisibilityScope scope, MoviesViewModel moviesViewModel, boolean firstFlag, Function0 function0, boolean secondFlag, String str, Function1 function1, Function1 function12, Modifier modifier, boolean thirdFlag, int changed, int defaults) {
        this.variant = 1;
        this.scope = scope;
        this.pagingItemsOrViewModel = moviesViewModel;
        this.firstFlag = firstFlag;
        this.topInfoOrAction = function0;
        this.secondFlag = secondFlag;
        this.callbacksOrTitle = str;
        this.navigatorOrHandler = function1;
        this.contentOrHandler = function12;
        this.modifier = modifier;
        this.thirdFlag = thirdFlag;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // The second argument is only unboxed. What reaches the composable is the captured
                // changed value with its lowest bit set.
                int intValue = ((Integer) obj2).intValue();
                // The expression changed | 1 sets the lowest bit before updateChangedFlags
                // processes the value; for example, a captured 6 becomes 7.
                HomeTabScreenContentKt.HomeDirectoryFeed(this.scope, (LazyPagingItems) this.pagingItemsOrViewModel, this.firstFlag, this.secondFlag, (HomeTabTopInfoDto) this.topInfoOrAction, (HomeTabUiCallbacks) this.callbacksOrTitle, (Navigator) this.navigatorOrHandler, (Function2) this.contentOrHandler, this.modifier, this.thirdFlag, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            // Reached for variant 1 and any other value. The second argument is never read here,
            // not even unboxed.
            default:
                MoviesScreenKt.MoviesScreen(this.scope, (MoviesViewModel) this.pagingItemsOrViewModel, this.firstFlag, (Function0) this.topInfoOrAction, this.secondFlag, (String) this.callbacksOrTitle, (Function1) this.navigatorOrHandler, (Function1) this.contentOrHandler, this.modifier, this.thirdFlag, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
        }
    }
}
