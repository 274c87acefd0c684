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
     * The argument must be a HomeTabImdbItemDto. Each variant is one theater row's item click; all
     * open the media with the section's directory.
     */
    @Override // pr.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return this.callbacks.getOnMediaClick().invoke((HomeTabImdbItemDto) obj, this.theater.getDirectory());
            case 1:
                return this.callbacks.getOnMediaClick().invoke((HomeTabImdbItemDto) obj, this.theater.getDirectory());
            default:
                return this.callbacks.getOnMediaClick().invoke((HomeTabImdbItemDto) obj, this.theater.getDirectory());
        }
    }
}
