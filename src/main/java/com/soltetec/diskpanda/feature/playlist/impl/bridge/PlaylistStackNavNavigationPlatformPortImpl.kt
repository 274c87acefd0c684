/*
 * Turns clicks on playlist screens into navigation. Each handler maps its items to IMDBInfo or to
 * a MovieList, then pushes the matching nav key onto the Navigator it is given. Lists of media are
 * encoded by the MovieListJsonPort passed in with each call, while the single movie list is
 * encoded with the injected Gson. Cover clicks and detail-media clicks share top-level helpers
 * that build the key and pick the destination.
 */
package com.soltetec.diskpanda.feature.playlist.impl.bridge

import com.google.gson.Gson
import com.soltetec.diskpanda.core.model.MovieList
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.playlist.api.bridge.CollectMovieListMovieItem
import com.soltetec.diskpanda.feature.playlist.api.bridge.CreateMovieListMediaItem
import com.soltetec.diskpanda.feature.playlist.api.bridge.MovieListDetailMediaItem
import com.soltetec.diskpanda.feature.playlist.api.bridge.MovieListJsonPort
import com.soltetec.diskpanda.feature.playlist.api.bridge.PlaylistStackNavNavigationPlatformPort
import com.soltetec.diskpanda.feature.playlist.api.bridge.RecommendMediaListItem
import com.soltetec.diskpanda.feature.playlist.api.bridge.toImdbInfo
import com.soltetec.diskpanda.feature.playlist.api.navigation.ChooseMediaNavKey
import com.soltetec.diskpanda.feature.playlist.api.navigation.MovieListDetailNavKey
import javax.inject.Inject

/**
 * Gson is used only for the MovieList in onMovieListClick. Every IMDBInfo list goes through the
 * port supplied with the call instead.
 */
class PlaylistStackNavNavigationPlatformPortImpl @Inject constructor(
    private val gson: Gson,
) : PlaylistStackNavNavigationPlatformPort {
    override fun onCreateMovieListAddMediaClick(
        navigator: Navigator,
        selected: List<CreateMovieListMediaItem>,
        movieListJsonPort: MovieListJsonPort,
    ) {
        // The mapped selection is copied into a new ArrayList and serialized into
        // initialSelectionJson on the chooser key. An empty selection still navigates.
        val imdb = selected.map { it.toImdbInfo() }
        navigator.navigate(
            ChooseMediaNavKey(
                initialSelectionJson = movieListJsonPort.serializeImdbInfoListToJson(ArrayList(imdb)),
            ),
        )
    }

    override fun onCreateMovieListCoverClick(
        navigator: Navigator,
        media: List<CreateMovieListMediaItem>,
        movieListJsonPort: MovieListJsonPort,
    ) {
        // Uses the same IMDBInfo mapping as the add-media click, but opens the cover chooser
        // instead of the media chooser.
        val imdb = media.map { it.toImdbInfo() }
        navigateToChooseMovieListCover(navigator, movieListJsonPort, imdb)
    }

    override fun onMovieListClick(
        navigator: Navigator,
        item: CollectMovieListMovieItem,
    ) {
        // Only id, name, cover and count come from the collected item. uid and desc are empty
        // strings, and add_time and is_collect are zero, so the JSON always carries every
        // MovieList field.
        navigator.navigate(
            MovieListDetailNavKey(
                movieListJson =
                    gson.toJson(
                        MovieList(
                            id = item.id,
                            uid = "",
                            name = item.name,
                            desc = "",
                            cover = item.cover,
                            add_time = 0L,
                            movie_count = item.count,
                            is_collect = 0,
                        ),
                    ),
            ),
        )
    }

    override fun onMovieListDetailCoverClick(
        navigator: Navigator,
        media: List<MovieListDetailMediaItem>,
        movieListJsonPort: MovieListJsonPort,
    ) {
        // Items from the detail screen open the same cover chooser as the create flow.
        val imdb = media.map { it.toImdbInfo() }
        navigateToChooseMovieListCover(navigator, movieListJsonPort, imdb)
    }

    override fun onMovieListDetailMediaClick(
        navigator: Navigator,
        item: MovieListDetailMediaItem,
    ) {
        // The posterType "movie_list" is passed on unchanged into whichever detail key the helper
        // picks.
        navigatePlaylistImdbMedia(navigator, item.toDetailImdbInfo(), posterType = "movie_list")
    }

    override fun onRecommendMediaItemClick(
        navigator: Navigator,
        item: RecommendMediaListItem,
    ) {
        // Routed exactly like a detail-screen item; only the posterType tag differs.
        navigatePlaylistImdbMedia(
            navigator = navigator,
            item = item.toDetailImdbInfo(),
            posterType = "THEATER_LIST_ITEM",
        )
    }
}
