/*
 * Turns a clicked item into one of three navigation calls, each given the captured Navigator, the
 * parent route and the item, and returns whatever that call returns.
 */
package com.soltetec.diskpanda.feature.media.impl.navigation;

import com.soltetec.diskpanda.core.model.RecommendMovie;
import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.media.api.bridge.MediaListItemDto;
import com.soltetec.diskpanda.feature.theater.impl.pages.moviedetail.MovieDetailEntryProviderKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.tvshowdetail.TvShowDetailEntryProviderKt;

import kotlin.jvm.functions.Function1;

/**
 * Click handler for a media list item or a recommended movie, selected by {@code kind}.
 */
public final class MediaItemClickHandler implements Function1 {

    /**
     * 0 handles media list items, 1 sends a recommended movie to the movie detail opener, and any
     * other value sends it to the TV show detail opener.
     */
    public final int kind;

    public final Navigator navigator;

    public final String parentRoute;

    public MediaItemClickHandler(Navigator navigator, int kind, String parentRoute) {
        this.kind = kind;
        this.navigator = navigator;
        this.parentRoute = parentRoute;
    }

    @Override
    public final Object invoke(Object dto) {
        switch (kind) {
            case 0:
                // The argument must be a MediaListItemDto here, while case 1 and the default
                // require a RecommendMovie; a mismatch throws ClassCastException.
                return TheaterTabMediaListNavHostKt.navigateToMediaItem(navigator, parentRoute, (MediaListItemDto) dto);
            case 1:
                return MovieDetailEntryProviderKt.openRecommendedMovie(navigator, parentRoute, (RecommendMovie) dto);
            default:
                return TvShowDetailEntryProviderKt.openRecommendedMovie(navigator, parentRoute, (RecommendMovie) dto);
        }
    }
}
