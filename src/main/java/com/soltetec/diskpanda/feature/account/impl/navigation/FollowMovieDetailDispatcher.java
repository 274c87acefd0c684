/*
 * Holds a Navigator, a Function1 launcher and two Function2 bar factories, and exposes them as a
 * three-argument function that renders either the follow page or the movie detail page. The invoke
 * arguments arrive as a nav key, a Compose Composer and a boxed Integer, which are cast and
 * forwarded together with the captured values. classId is never passed in: the constructor the
 * caller picks fixes it, so the parameter order chooses the page.
 */
package com.soltetec.diskpanda.feature.account.impl.navigation;

import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.account.api.navigation.FollowNavKey;
import com.soltetec.diskpanda.feature.theater.api.navigation.MovieDetailNavKey;
import com.soltetec.diskpanda.feature.theater.impl.pages.moviedetail.MovieDetailEntryProviderKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class FollowMovieDetailDispatcher implements Function3 {
    // Selects which entry content invoke() renders.
    public final int classId;

    public final Navigator navigator;

    public final Function1 launcher;

    public final Function2 topBarFactory;

    public final Function2 bottomBarFactory;

    /**
     * This overload, with launcher before topBarFactory, sets classId 1, the movie detail branch.
     */
    public FollowMovieDetailDispatcher(Navigator navigator, Function1 launcher, Function2 topBarFactory, Function2 bottomBarFactory) {
        this.classId = 1;
        this.navigator = navigator;
        this.launcher = launcher;
        this.topBarFactory = topBarFactory;
        this.bottomBarFactory = bottomBarFactory;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.classId) {
            case 0:
                FollowNavKey followNavKey = (FollowNavKey) obj;
                Composer composer = (Composer) obj2;
                // Unboxing throws NullPointerException if the third argument is null and
                // ClassCastException if it is not an Integer.
                int intValue = ((Integer) obj3).intValue();
                Navigator navigator = this.navigator;
                Function2 topBar = this.topBarFactory;
                Function1 launcher = this.launcher;
                Function2 bottomBar = this.bottomBarFactory;
                // followContent takes the top bar before the launcher, while movieDetailContent
                // below takes the launcher first, so the argument order differs between the two
                // branches and must match each target's signature.
                FollowEntryProviderKt.followContent(navigator, topBar, launcher, bottomBar, followNavKey, composer, intValue);
                return Unit.INSTANCE;
            default:
                MovieDetailNavKey movieDetailNavKey = (MovieDetailNavKey) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                Navigator navigator2 = this.navigator;
                Function1 launcher2 = this.launcher;
                Function2 topBar2 = this.topBarFactory;
                Function2 bottomBar2 = this.bottomBarFactory;
                MovieDetailEntryProviderKt.movieDetailContent(navigator2, launcher2, topBar2, bottomBar2, movieDetailNavKey, composer2, intValue2);
                return Unit.INSTANCE;
        }
    }

    /**
     * Swapping topBarFactory and launcher in this overload selects classId 0, the follow branch;
     * both overloads fill the same four fields.
     */
    public FollowMovieDetailDispatcher(Navigator navigator, Function2 topBarFactory, Function1 launcher, Function2 bottomBarFactory) {
        this.classId = 0;
        this.navigator = navigator;
        this.topBarFactory = topBarFactory;
        this.launcher = launcher;
        this.bottomBarFactory = bottomBarFactory;
    }
}
