/*
 * Declares the navigation and click actions that the theater feature hands to its host platform.
 * Every call except onTheaterTabMediaLoadError takes the Navigator to act on, plus the clicked
 * item or the route arguments. onTheaterTabMediaLoadError reports a failure message instead of
 * navigating.
 */
package com.soltetec.diskpanda.feature.theater.api.bridge

import com.soltetec.diskpanda.core.model.IMDBInfo
import com.soltetec.diskpanda.core.model.MovieGenre
import com.soltetec.diskpanda.core.navigation.Navigator

interface TheaterStackNavNavigationPlatformPort {

    /**
     * home is nullable; entry is the clicked festival, and home is the surrounding festival data
     * when there is any.
     */
    fun onHomeFestivalClick(
        navigator: Navigator,
        entry: TheaterHomeFestivalEntryDto,
        home: TheaterHomeFestivalDto?,
    )

    fun navigateFestivalDetail(navigator: Navigator, collectionKind: String, festival: TheaterHomeFestivalEntryDto)

    fun navigateOfflineMedia(navigator: Navigator)

    /**
     * type is an Int here, unlike the String type used by the list routes; fromDetail is passed
     * through as given.
     */
    fun navigateOfflineMediaList(navigator: Navigator, type: Int, imdbId: String, title: String, fromDetail: Boolean)

    fun onTheaterTabMediaLoadError(message: String)

    /**
     * movieListJson is a nullable String, so implementations decide what a null means.
     */
    fun navigateMovieListDetail(navigator: Navigator, movieListJson: String?)

    fun navigateMediaFestivalList(navigator: Navigator, title: String, type: String, collectionKind: String)

    fun navigateTheaterMediaList(navigator: Navigator, title: String, type: String)

    fun navigateRecentList(navigator: Navigator, title: String, type: String)

    fun navigateGenreMediaList(navigator: Navigator, genre: String, title: String)

    fun onHomeMediaClick(navigator: Navigator, item: TheaterHomeImdbDto, title: String)

    /**
     * item is typed Any?, so implementations must check its runtime type, and null, themselves.
     */
    fun openMediaDetail(
        navigator: Navigator,
        item: Any?,
        posterType: String?,
    )

    fun onHomeTitleClick(navigator: Navigator, title: TheaterHomeTitleDto)

    fun onHomeOfflineClick(navigator: Navigator, item: TheaterHomeOfflineMediaDto)

    fun navigateMovieGenreList(navigator: Navigator, title: String, type: String)

    fun onHomeGenreClick(navigator: Navigator, genre: MovieGenre)

    fun navigateAddPhotoToAlbum(navigator: Navigator, fid: String?)

    fun navigateAddBookToBookGroup(navigator: Navigator, fid: String)

    fun navigateImdbMediaInfo(navigator: Navigator, item: IMDBInfo, posterType: String)

    /**
     * fids is a list, so one call can cover several files; dir is passed through unchanged.
     */
    fun onFolderAddToMusicList(navigator: Navigator, fids: List<String>, dir: Boolean)

    fun navigateImdbMedia(navigator: Navigator, imdbId: String, poster: String, type: Int, posterType: String)

    fun navigateCollectMovieList(navigator: Navigator)

    fun navigateMineMovieList(navigator: Navigator)

    fun navigateRecommendMovieList(navigator: Navigator)

    fun navigateFavorite(navigator: Navigator)

    fun navigateSearch(navigator: Navigator)
}
