package com.soltetec.diskpanda.feature.home.impl.pages.hometab;

import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabImdbItemDto;
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabListItemDto;
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabUiCallbacks;

import kotlin.jvm.functions.Function1;

/**
 * A handler for a tapped media item within a Theater section.
 */
public final class TheaterItemLambda implements Function1 {
    // Selects which media item handler this lambda forwards to.
    public final int variant;
    public final HomeTabUiCallbacks callbacks;
    public final HomeTabListItemDto.Theater theater;

    public TheaterItemLambda(HomeTabUiCallbacks homeTabUiCallbacks, HomeTabListItemDto.Theater theater, int i) {
        this.variant = i;
        this.callbacks = homeTabUiCallbacks;
        this.theater = theater;
    }

    /**
     * The argument must be a HomeTabImdbItemDto. Variants 2 and above go to
     * onMediaItemClickTwentyOne.
     */
    @Override // pr.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return HomeTabScreenContentKt.onMediaItemClickSeventeen(this.callbacks, this.theater, (HomeTabImdbItemDto) obj);
            case 1:
                return HomeTabScreenContentKt.onTheaterMediaClick(this.callbacks, this.theater, (HomeTabImdbItemDto) obj);
            default:
                return HomeTabScreenContentKt.onMediaItemClickTwentyOne(this.callbacks, this.theater, (HomeTabImdbItemDto) obj);
        }
    }
}
