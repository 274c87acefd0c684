package com.soltetec.diskpanda.feature.music.impl.navigation;

import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.music.api.navigation.MusicFavoriteNavKey;
import com.soltetec.diskpanda.feature.music.api.navigation.MusicStationNavKey;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

/**
 * Three-argument entry for the favorite or station screen. Two constructors with identical first
 * four parameter types are told apart only by the order of the last two, a Function1 and a Function0, and
 * that order fixes the variant.
 */
public final class MusicFavoriteDispatcher implements kotlin.jvm.functions.Function3 {
    // 0 forwards to the favorite entry, 1 to the station entry
    public final int variant;
    public final kotlin.jvm.functions.Function1 firstCallback;
    public final Navigator navigator;
    public final kotlin.jvm.functions.Function1 secondCallback;
    public final kotlin.jvm.functions.Function2 callback;
    public final kotlin.jvm.functions.Function0 fourthCallback;
    public final kotlin.jvm.functions.Function1 thirdCallback;

    /**
     * Variant 0: the Function0 callback comes before the third Function1.
     */
    public MusicFavoriteDispatcher(Navigator navigator, kotlin.jvm.functions.Function2 callback, kotlin.jvm.functions.Function1 firstCallback, kotlin.jvm.functions.Function1 secondCallback, kotlin.jvm.functions.Function0 fourthCallback, kotlin.jvm.functions.Function1 thirdCallback) {
        this.variant = 0;
        this.navigator = navigator;
        this.callback = callback;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.fourthCallback = fourthCallback;
        this.thirdCallback = thirdCallback;
    }

    /**
     * Variant 1: the third Function1 comes before the Function0 callback. Swapping arguments at a call site
     * switches constructors and so the target screen.
     */
    public MusicFavoriteDispatcher(Navigator navigator, kotlin.jvm.functions.Function2 callback, kotlin.jvm.functions.Function1 firstCallback, kotlin.jvm.functions.Function1 secondCallback, kotlin.jvm.functions.Function1 thirdCallback, kotlin.jvm.functions.Function0 fourthCallback) {
        this.variant = 1;
        this.navigator = navigator;
        this.callback = callback;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
        this.fourthCallback = fourthCallback;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        switch (variant) {
    // The Function0 is passed ahead of the third Function1 here, matching the variant 0 constructor order.
    case 0: MusicFavoriteEntryProviderKt.musicFavoriteContent(navigator, callback, firstCallback, secondCallback, fourthCallback, thirdCallback, (MusicFavoriteNavKey) p0, (Composer) p1, ((Integer) p2).intValue()); break;
    // Here the order is the third Function1 then the Function0, matching the variant 1 constructor order.
    default: MusicStationEntryProviderKt.musicStationContent(navigator, callback, firstCallback, secondCallback, thirdCallback, fourthCallback, (MusicStationNavKey) p0, (Composer) p1, ((Integer) p2).intValue());
}
        return Unit.INSTANCE;
    }
}
