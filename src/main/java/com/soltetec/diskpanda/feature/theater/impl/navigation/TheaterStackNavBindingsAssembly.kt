/*
 * Builds the theater root's navigation bindings as an anonymous object that keeps the navigator,
 * context, filter host and three platform ports passed in, and forwards each binding call to one
 * of them. Icon sets come from top-level functions in the impl bridge package. Recent-play clicks
 * go to the recent-play port. Folder playback and music-file checks go to the folder playback
 * port. Every other navigation call goes to the navigation port. No state is kept beyond the
 * captured arguments, so the object behaves the same for every call made after assembly.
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
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterFolderPlaybackPlatformPort
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeFestivalDto
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeFestivalEntryDto
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeIcons
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeImdbDto
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeOfflineMediaDto
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeRecentPlayPlatformPort
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeTitleDto
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterStackNavNavigationPlatformPort
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterTabActionIcons
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterTabFilterHost

/**
 * 由平台层提供的具体端口组装出剧场根目录导航绑定。
 */
fun assembleTheaterStackNavBindings(
    navigator: Navigator,
    context: Context,
    filterHost: TheaterTabFilterHost,
    homeRecentPlayPort: TheaterHomeRecentPlayPlatformPort,
    folderPlaybackPort: TheaterFolderPlaybackPlatformPort,
    navigationPlatformPort: TheaterStackNavNavigationPlatformPort,
): TheaterStackRootNavBindings =
    object : TheaterStackRootNavBindings {
        // Each call runs the bridge function again, because this object caches no icon set.
        override fun theaterHomeIcons(): TheaterHomeIcons =
            com.soltetec.diskpanda.feature.theater.impl.bridge.theaterHomeIcons()

        override fun theaterFolderIcons(): TheaterFolderIcons =
            com.soltetec.diskpanda.feature.theater.impl.bridge.theaterFolderIcons()

        override fun theaterTabActionIcons(): TheaterTabActionIcons =
            com.soltetec.diskpanda.feature.theater.impl.bridge.theaterTabActionIcons()

        // Always returns the non-null host given at assembly, although the interface allows null.
        override fun theaterTabFilterHost(): TheaterTabFilterHost = filterHost

        // The interface passes no context, so the context captured at assembly is added before
        // forwarding to the recent-play port.
        override fun TheaterHomeRecentPlayClick(
            lifecycleOwner: LifecycleOwner,
            setLoading: (Boolean) -> Unit,
            item: TheaterHomeImdbDto,
        ) {
            homeRecentPlayPort.theaterHomeRecentPlayClick(context, lifecycleOwner, setLoading, item)
        }

        // The navigator parameter here, as in the other overrides that take one, hides the
        // assembled navigator, so the caller's navigator is the one forwarded.
        override fun onHomeFestivalClick(
            navigator: Navigator,
            entry: TheaterHomeFestivalEntryDto,
            home: TheaterHomeFestivalDto,
        ) = navigationPlatformPort.onHomeFestivalClick(navigator, entry, home)

        override fun onHomeTitleClick(navigator: Navigator, title: TheaterHomeTitleDto) =
            navigationPlatformPort.onHomeTitleClick(navigator, title)

        override fun onHomeOfflineClick(navigator: Navigator, item: TheaterHomeOfflineMediaDto) =
            navigationPlatformPort.onHomeOfflineClick(navigator, item)

        override fun onHomeGenreClick(navigator: Navigator, genre: MovieGenre) =
            navigationPlatformPort.onHomeGenreClick(navigator, genre)

        override fun onHomeMediaClick(navigator: Navigator, item: TheaterHomeImdbDto, title: String) =
            navigationPlatformPort.onHomeMediaClick(navigator, item, title)

        // The collection type reaches the port as a string, for example STREAMING becomes
        // "streaming". The when is an expression with no else branch, so a new MediaCollectionType
        // constant stops this from compiling until a mapping is added.
        override fun navigateMediaFestivalList(navigator: Navigator, title: String, type: String, collectionType: MediaCollectionType) =
            navigationPlatformPort.navigateMediaFestivalList(
                navigator,
                title,
                type,
                when (collectionType) {
                    MediaCollectionType.FESTIVAL -> "festival"
                    MediaCollectionType.STREAMING -> "streaming"
                },
            )

        // Uses the same enum-to-string mapping as navigateMediaFestivalList. A change to one
        // mapping has to be repeated in the other, or the two screens will receive different
        // strings.
        override fun navigateFestivalDetail(
            navigator: Navigator,
            collectionType: MediaCollectionType,
            festival: TheaterHomeFestivalEntryDto,
        ) =
            navigationPlatformPort.navigateFestivalDetail(
                navigator,
                when (collectionType) {
                    MediaCollectionType.FESTIVAL -> "festival"
                    MediaCollectionType.STREAMING -> "streaming"
                },
                festival,
            )

        override fun navigateTheaterMediaList(navigator: Navigator, title: String, type: String) =
            navigationPlatformPort.navigateTheaterMediaList(navigator, title, type)

        override fun navigateOfflineMedia(navigator: Navigator) =
            navigationPlatformPort.navigateOfflineMedia(navigator)

        override fun navigateRecentList(navigator: Navigator, title: String, type: String) =
            navigationPlatformPort.navigateRecentList(navigator, title, type)

        override fun navigateCollectMovieList(navigator: Navigator) =
            navigationPlatformPort.navigateCollectMovieList(navigator)

        override fun navigateMineMovieList(navigator: Navigator) =
            navigationPlatformPort.navigateMineMovieList(navigator)

        override fun navigateSearch(navigator: Navigator) =
            navigationPlatformPort.navigateSearch(navigator)

        override fun navigateGenreMediaList(navigator: Navigator, genre: String, title: String) =
            navigationPlatformPort.navigateGenreMediaList(navigator, genre, title)

        // This method has no navigator parameter, so the navigator captured at assembly is the one
        // used.
        override fun navigateImdbMedia(imdbId: String, poster: String, type: Int, posterType: String) =
            navigationPlatformPort.navigateImdbMedia(navigator, imdbId, poster, type, posterType)

        override fun navigateOfflineMediaList(navigator: Navigator, type: Int, imdbId: String, title: String, fromDetail: Boolean) =
            navigationPlatformPort.navigateOfflineMediaList(navigator, type, imdbId, title, fromDetail)

        // Like navigateImdbMedia, this forwards the assembled navigator because the caller
        // supplies none.
        override fun navigateImdbMediaInfo(item: IMDBInfo, posterType: String) =
            navigationPlatformPort.navigateImdbMediaInfo(navigator, item, posterType)

        override fun navigateFavorite(navigator: Navigator) =
            navigationPlatformPort.navigateFavorite(navigator)

        override fun navigateRecommendMovieList(navigator: Navigator) =
            navigationPlatformPort.navigateRecommendMovieList(navigator)

        override fun navigateMovieListDetail(navigator: Navigator, movieListJson: String) =
            navigationPlatformPort.navigateMovieListDetail(navigator, movieListJson)

        override fun navigateMovieGenreList(navigator: Navigator, title: String, type: String) =
            navigationPlatformPort.navigateMovieGenreList(navigator, title, type)

        override fun openMediaDetail(navigator: Navigator, item: MediaListItemDto, posterType: String) =
            navigationPlatformPort.openMediaDetail(navigator, item, posterType)

        // The argument order changes here: the port takes the captured context and the navigator
        // first, then the file and its parent info.
        override fun onFolderMusicPlay(file: TheaterFolderListItem, parentInfo: TheaterFolderParentInfo, navigator: Navigator) =
            folderPlaybackPort.onFolderMusicPlay(context, navigator, file, parentInfo)

        // The captured context is added, so the caller only supplies the file name.
        override fun isMusicFile(fileName: String): Boolean {
            return folderPlaybackPort.isMusicFile(context, fileName)
        }

        // Here the caller's context parameter hides the captured one, and only the caller's
        // context reaches the port.
        override fun onFolderOpenNonMusicFile(
            context: Context,
            file: TheaterFolderListItem,
            siblingFiles: List<TheaterFolderListItem>,
            parentInfo: TheaterFolderParentInfo,
        ) =
            folderPlaybackPort.onFolderOpenNonMusicFile(context, file, siblingFiles, parentInfo)

        // Goes to the navigation port, not the folder playback port, even though it is a folder
        // action.
        override fun onFolderAddToMusicList(
            navigator: Navigator,
            fids: List<String>,
            dir: Boolean,
        ) =
            navigationPlatformPort.onFolderAddToMusicList(navigator, fids, dir)

        override fun navigateAddBookToBookGroup(
            navigator: Navigator,
            fid: String,
        ) =
            navigationPlatformPort.navigateAddBookToBookGroup(navigator, fid)

        override fun navigateAddPhotoToAlbum(
            navigator: Navigator,
            fid: String,
        ) =
            navigationPlatformPort.navigateAddPhotoToAlbum(navigator, fid)

        // The message is forwarded unchanged. Any display or logging is up to the navigation port.
        override fun onTheaterTabMediaLoadError(message: String) =
            navigationPlatformPort.onTheaterTabMediaLoadError(message)
    }
