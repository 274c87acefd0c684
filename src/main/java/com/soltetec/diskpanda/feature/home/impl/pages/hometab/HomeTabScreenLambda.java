/*
 * Packages the content slots of three screens (home tab, TV shows and movie list detail) as a
 * Function3 taking a BoxScope receiver, a Composer and a changed Integer. Each constructor sets
 * the selector and stores its arguments in a shared set of fields whose names fit the home tab
 * call. The same field therefore holds a different kind of value for each selector. invoke casts
 * the fields back to the types its chosen slot needs, adds the receiver, Composer and changed
 * value, and returns that slot's result.
 */
package com.soltetec.diskpanda.feature.home.impl.pages.hometab;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.paging.compose.LazyPagingItems;

import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabUiCallbacks;
import com.soltetec.diskpanda.feature.media.impl.pages.tvshows.TvShowsScreenKt;
import com.soltetec.diskpanda.feature.media.impl.pages.tvshows.TvShowsViewModel;
import com.soltetec.diskpanda.feature.playlist.api.bridge.MovieListDetailIconSet;
import com.soltetec.diskpanda.feature.playlist.impl.pages.movielistdetail.MovieListDetailScreenKt;
import com.soltetec.diskpanda.feature.playlist.impl.pages.movielistdetail.MovieListDetailViewModel;

import kotlin.Function;
import androidx.compose.foundation.layout.BoxScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;

// Composable content lambda shared by three screens; the selector picks which body runs.
public final class HomeTabScreenLambda implements Function3 {

    public final int selector;

    public final AnimatedVisibilityScope scope;

    /**
     * LazyPagingItems for selectors 0 and 1, but a Modifier for selector 2, where it is passed as
     * the first argument.
     */
    public final Object pagingItems;

    public final boolean showHeader;

    public final Object callbacks;

    /**
     * A Navigator for selector 0, a String for selector 1 and a Function0 for selector 2.
     */
    public final Object navigator;

    public final boolean enabled;

    public final Function0 onClick;

    /**
     * Typed as the Kotlin Function base so it can hold a Function2 (selectors 0 and 2) or a
     * Function1 (selector 1); invoke casts it to the matching arity.
     */
    public final Function onAction;

    /**
     * A HomeTabViewModel for selector 0, a Function1 for selector 1 and a Function0 for selector
     * 2. For selectors 1 and 2 the view model lives in callbacks or stateB instead.
     */
    public final Object viewModel;

    /**
     * The only state field typed as State, and it is passed without a cast in every branch.
     */
    public final State stateA;

    /**
     * stateB, stateC and stateD are Object so that selector 2 can store a
     * MovieListDetailViewModel, a Function1 and a Function5 in them.
     */
    public final Object stateB;

    public final Object stateC;

    public final Object stateD;

    /**
     * Selector 0, the home tab slot: every argument lands in the field of the same name, which is
     * the layout the default branch of invoke reads.
     */
    public HomeTabScreenLambda(final AnimatedVisibilityScope scope, final LazyPagingItems pagingItems, final boolean showHeader, final HomeTabUiCallbacks callbacks, final Navigator navigator, final boolean enabled, final Function0 onClick, final Function2 onAction, final HomeTabViewModel viewModel, final MutableState stateA, final MutableState stateB, final MutableState stateC, final MutableState stateD) {
        this.selector = 0;
        this.scope = scope;
        this.pagingItems = pagingItems;
        this.showHeader = showHeader;
        this.callbacks = callbacks;
        this.navigator = navigator;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onAction = onAction;
        this.viewModel = viewModel;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
    }

    /**
     * Selector 2, the movie list detail slot: the Modifier goes into pagingItems, the icon set
     * into callbacks and the view model into stateB, so the field names do not describe these
     * values.
     */
    public HomeTabScreenLambda(final Modifier pagingItems, final AnimatedVisibilityScope scope, final boolean showHeader, final boolean enabled, final MovieListDetailIconSet callbacks, final Function0 onClick, final Function0 navigator, final Function0 viewModel, final MovieListDetailViewModel stateB, final Function1 stateC, final Function5 stateD, final Function2 onAction, final State stateA) {
        this.selector = 2;
        this.pagingItems = pagingItems;
        this.scope = scope;
        this.showHeader = showHeader;
        this.enabled = enabled;
        this.callbacks = callbacks;
        this.onClick = onClick;
        this.navigator = navigator;
        this.viewModel = viewModel;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
        this.onAction = onAction;
        this.stateA = stateA;
    }

    /**
     * Selector 1: callbacks holds the TvShowsViewModel and navigator holds a String; stateB and
     * stateC are MutableState here but cast to State in invoke, so the value passed must implement both.
     */
    public HomeTabScreenLambda(final TvShowsViewModel callbacks, final AnimatedVisibilityScope scope, final LazyPagingItems pagingItems, final boolean showHeader, final String navigator, final Function1 onAction, final Function0 onClick, final Function1 viewModel, final boolean enabled, final MutableState stateD, final MutableState stateA, final MutableState stateB, final MutableState stateC) {
        this.selector = 1;
        this.callbacks = callbacks;
        this.scope = scope;
        this.pagingItems = pagingItems;
        this.showHeader = showHeader;
        this.navigator = navigator;
        this.onAction = onAction;
        this.onClick = onClick;
        this.viewModel = viewModel;
        this.enabled = enabled;
        this.stateD = stateD;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
    }

    @Override
    public final Object invoke(final Object receiver, final Object composerArgument, final Object changed) {
        switch (selector) {
            case 1: {
                final BoxScope contentScope = (BoxScope) receiver;
                final Composer composer = (Composer) composerArgument;
                // stateD is cast to MutableState and placed before stateA. This follows the
                // parameter order of the selector 1 constructor, not the state order used in the
                // home tab call.
                return TvShowsScreenKt.tvShowsContentSlot((TvShowsViewModel) callbacks, scope, (LazyPagingItems) pagingItems, showHeader, (String) navigator, (Function1) onAction, onClick, (Function1) viewModel, enabled, (MutableState) stateD, stateA, (State) stateB, (State) stateC, contentScope, composer, ((Integer) changed));
            }
            case 2: {
                final BoxScope contentScope = (BoxScope) receiver;
                final Composer composer = (Composer) composerArgument;
                return MovieListDetailScreenKt.movieListDetailContentSlot((Modifier) pagingItems, scope, showHeader, enabled, (MovieListDetailIconSet) callbacks, onClick, (Function0) navigator, (Function0) viewModel, (MovieListDetailViewModel) stateB, (Function1) stateC, (Function5) stateD, (Function2) onAction, stateA, contentScope, composer, ((Integer) changed));
            }
            // Selectors other than 1 and 2 run the home tab body; stateB, stateC and stateD must
            // be State instances for the casts to pass.
            default: {
                final BoxScope contentScope = (BoxScope) receiver;
                final Composer composer = (Composer) composerArgument;
                return HomeTabScreenKt.homeTabContentSlot(scope, (LazyPagingItems) pagingItems, showHeader, (HomeTabUiCallbacks) callbacks, (Navigator) navigator, enabled, onClick, (Function2) onAction, (HomeTabViewModel) viewModel, stateA, (State) stateB, (State) stateC, (State) stateD, contentScope, composer, ((Integer) changed));
            }
        }
    }
}
