/*
 * Lists everything the theater root needs from the host: icon sets, an optional tab filter host,
 * click and navigation handlers for home-screen items and lists, folder file handling, and a
 * load-error callback. Most handlers receive the navigator from the caller. navigateImdbMedia and
 * navigateImdbMediaInfo receive none, so an implementation must supply its own.
 */
package com.soltetec.diskpanda.feature.theater.impl.navigation

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.soltetec.diskpanda.core.model.IMDBInfo
import com.soltetec.diskpanda.core.model.MovieGenre
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.media.api.bridge.MediaListItemDto
import com.soltetec.diskpanda.feature.media.api.navigation.MediaCollectionType
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterFolderIcons
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterFolderListItem
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterFolderParentInfo
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeFestivalDto
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeFestivalEntryDto
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeIcons
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeImdbDto
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeOfflineMediaDto
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeTitleDto
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterTabActionIcons
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterTabFilterHost

/**
 * 剧场根目录的导航与资源绑定。
 */
interface TheaterStackRootNavBindings {
    fun theaterHomeIcons(): TheaterHomeIcons

    fun theaterFolderIcons(): TheaterFolderIcons

    fun theaterTabActionIcons(): TheaterTabActionIcons

    /**
     * Nullable, so callers must handle a missing filter host even when a given implementation
     * always returns one.
     */
    fun theaterTabFilterHost(): TheaterTabFilterHost?

    fun TheaterHomeRecentPlayClick(
        lifecycleOwner: LifecycleOwner,
        setLoading: (Boolean) -> Unit,
        item: TheaterHomeImdbDto,
    )

    fun onHomeFestivalClick(navigator: Navigator, entry: TheaterHomeFestivalEntryDto, home: TheaterHomeFestivalDto)

    fun onHomeTitleClick(navigator: Navigator, title: TheaterHomeTitleDto)

    fun onHomeOfflineClick(navigator: Navigator, item: TheaterHomeOfflineMediaDto)

    fun onHomeGenreClick(navigator: Navigator, genre: MovieGenre)

    fun onHomeMediaClick(navigator: Navigator, item: TheaterHomeImdbDto, title: String)

    /**
     * The collection type is passed as the shared enum, and converting it to what the platform
     * expects is left to the implementation.
     */
    fun navigateMediaFestivalList(navigator: Navigator, title: String, type: String, collectionType: MediaCollectionType)

    fun navigateFestivalDetail(
        navigator: Navigator,
        collectionType: MediaCollectionType,
        festival: TheaterHomeFestivalEntryDto,
    )

    fun navigateTheaterMediaList(navigator: Navigator, title: String, type: String)

    fun navigateOfflineMedia(navigator: Navigator)

    fun navigateRecentList(navigator: Navigator, title: String, type: String)

    fun navigateCollectMovieList(navigator: Navigator)

    fun navigateMineMovieList(navigator: Navigator)

    fun navigateSearch(navigator: Navigator)

    fun navigateGenreMediaList(navigator: Navigator, genre: String, title: String)

    /**
     * No navigator is passed, so the implementation decides which one performs the navigation.
     */
    fun navigateImdbMedia(imdbId: String, poster: String, type: Int, posterType: String)

    fun navigateOfflineMediaList(navigator: Navigator, type: Int, imdbId: String, title: String, fromDetail: Boolean)

    fun navigateImdbMediaInfo(item: IMDBInfo, posterType: String)

    fun navigateFavorite(navigator: Navigator)

    fun navigateRecommendMovieList(navigator: Navigator)

    /**
     * The movie list arrives as a JSON string and is passed along without being parsed at this
     * level.
     */
    fun navigateMovieListDetail(navigator: Navigator, movieListJson: String)

    fun navigateMovieGenreList(navigator: Navigator, title: String, type: String)

    fun openMediaDetail(navigator: Navigator, item: MediaListItemDto, posterType: String)

    /**
     * Music playback needs a navigator, while opening a non-music file needs a context instead.
     */
    fun onFolderMusicPlay(file: TheaterFolderListItem, parentInfo: TheaterFolderParentInfo, navigator: Navigator)

    /**
     * Lets the caller choose between onFolderMusicPlay and onFolderOpenNonMusicFile using only the
     * file name.
     */
    fun isMusicFile(fileName: String): Boolean

    /**
     * The implementation receives the context from the caller rather than supplying its own.
     */
    fun onFolderOpenNonMusicFile(
        context: Context,
        file: TheaterFolderListItem,
        siblingFiles: List<TheaterFolderListItem>,
        parentInfo: TheaterFolderParentInfo,
    )

    /**
     * Takes a list of file ids plus a directory flag, so one call can cover several items.
     */
    fun onFolderAddToMusicList(
        navigator: Navigator,
        fids: List<String>,
        dir: Boolean,
    )

    fun navigateAddBookToBookGroup(
        navigator: Navigator,
        fid: String,
    )

    fun navigateAddPhotoToAlbum(
        navigator: Navigator,
        fid: String,
    )

    fun onTheaterTabMediaLoadError(message: String)
}
