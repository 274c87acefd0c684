/*
 * Turns home-tab actions into navigation by building a destination key and passing it to the given
 * Navigator. The object holds no state, so each handler depends only on its arguments.
 * navigateDirectoryTitle carries most of the logic. It classifies a home directory by checking
 * categories in a fixed order: normal folder, theater, recommend, non-media, then media. It
 * returns after the first match, so only one branch runs, though the theater branch can navigate
 * twice. navigateDiscovery and navigateMedia also switch on a type field to pick a key, and the
 * remaining handlers send one fixed or argument-built key.
 */
package com.soltetec.diskpanda.feature.home.impl.navigation

import com.soltetec.diskpanda.core.model.HomeDirectoryType
import com.soltetec.diskpanda.core.model.ticket.TicketMessage
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.core.navigation.theaterDetailImdbId
import com.soltetec.diskpanda.feature.account.api.navigation.TrafficFlowNavKey
import com.soltetec.diskpanda.feature.book.api.navigation.BooksStandaloneNavKey
import com.soltetec.diskpanda.feature.channel.api.navigation.chatNavKey
import com.soltetec.diskpanda.feature.febtransfer.api.navigation.TransferNavKey
import com.soltetec.diskpanda.feature.file.api.navigation.FilesNavKey
import com.soltetec.diskpanda.feature.file.api.navigation.HomeDirectoryManagerNavKey
import com.soltetec.diskpanda.feature.file.api.navigation.HomeFileListNavKey
import com.soltetec.diskpanda.feature.file.api.navigation.RecentStandaloneNavKey
import com.soltetec.diskpanda.feature.file.api.navigation.ShareFileListNavKey
import com.soltetec.diskpanda.feature.file.api.navigation.StarredStandaloneNavKey
import com.soltetec.diskpanda.feature.home.api.bridge.HomeDirectoryDto
import com.soltetec.diskpanda.feature.home.api.bridge.getRecommendType
import com.soltetec.diskpanda.feature.home.api.bridge.getTheaterType
import com.soltetec.diskpanda.feature.home.api.bridge.isMediaType
import com.soltetec.diskpanda.feature.home.api.bridge.isRecommendType
import com.soltetec.diskpanda.feature.home.api.bridge.isTheaterType
import com.soltetec.diskpanda.feature.home.api.bridge.toHomeDirectoryType
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabImdbItemDto
import com.soltetec.diskpanda.feature.media.api.navigation.MoviesStandaloneNavKey
import com.soltetec.diskpanda.feature.media.api.navigation.TvShowsStandaloneNavKey
import com.soltetec.diskpanda.feature.music.api.bridge.MusicHomeDiscoveryItem
import com.soltetec.diskpanda.feature.music.api.bridge.MusicHomeDiscoveryType
import com.soltetec.diskpanda.feature.music.api.bridge.MusicNewAddHiResType
import com.soltetec.diskpanda.feature.music.api.navigation.MusicFavoriteNavKey
import com.soltetec.diskpanda.feature.music.api.navigation.MusicNewAddHiResNavKey
import com.soltetec.diskpanda.feature.music.api.navigation.MusicStandaloneNavKey
import com.soltetec.diskpanda.feature.music.api.navigation.MusicStationNavKey
import com.soltetec.diskpanda.feature.music.api.navigation.MusicTopTracksDetailNavKey
import com.soltetec.diskpanda.feature.offline.api.navigation.OfflineStandaloneNavKey
import com.soltetec.diskpanda.feature.photo.api.navigation.PhotoStandaloneNavKey
import com.soltetec.diskpanda.feature.playlist.api.navigation.RecommendMediaListNavKey
import com.soltetec.diskpanda.feature.search.api.navigation.SearchNavKey
import com.soltetec.diskpanda.feature.theater.api.navigation.MovieDetailNavKey
import com.soltetec.diskpanda.feature.theater.api.navigation.navigateToTheaterMediaList
import com.soltetec.diskpanda.feature.theater.api.navigation.TheaterRecentListNavKey
import com.soltetec.diskpanda.feature.theater.api.navigation.TheaterStandaloneNavKey
import com.soltetec.diskpanda.feature.theater.api.navigation.TvShowDetailNavKey
import com.soltetec.diskpanda.feature.tickets.api.navigation.TicketDetailNavKey

object HomeTabNavigationHandlers {
    fun navigateChat(navigator: Navigator, toUid: String, username: String) {
        navigator.navigate(chatNavKey(toUid, username))
    }

    fun navigateDir(navigator: Navigator, fid: String) {
        navigator.navigate(
            FilesNavKey(
                parentId = fid,
            )
        )
    }

    /**
     * Picks exactly one destination family for a home directory tile, and the early returns stop
     * later checks from also navigating.
     */
    fun navigateDirectoryTitle(navigator: Navigator, directory: HomeDirectoryDto) {
        // The type is computed once and reused by the NORMAL test and the final when blocks. The
        // theater, recommend and media tests instead call predicates on the DTO itself.
        val type = directory.toHomeDirectoryType()
        // NORMAL is tested first, so a normal directory never reaches the theater, recommend or
        // media predicates below.
        if (type == HomeDirectoryType.NORMAL) {
            navigator.navigate(
                FilesNavKey(
                    parentId = directory.fid,
                )
            )
            return
        }
        if (directory.isTheaterType()) {
            // The theater screen is always navigated to first. For the fids matched below, a
            // second navigation follows in order.
            navigator.navigate(TheaterStandaloneNavKey(true))
            // The fid is matched as literal strings. For example, fid "-12" navigates to the
            // theater screen and then to the media list built from fileName and getTheaterType(),
            // while an unmatched fid navigates only to the theater screen.
            when (directory.fid) {
                "-11", "-14" -> navigator.navigate(TheaterRecentListNavKey(directory.fileName, directory.getTheaterType()))
                "-12", "-13", "-15" -> navigator.navigateToTheaterMediaList(directory.fileName, directory.getTheaterType())
                else -> Unit
            }
            return
        }
        // Recommend directories open one list keyed by the directory's fileName as title and the
        // type derived by getRecommendType().
        if (directory.isRecommendType()) {
            navigator.navigate(
                RecommendMediaListNavKey(
                    title = directory.fileName,
                    type = directory.getRecommendType(),
                )
            )
            return
        }
        // For non-media directories the when branches are tried top to bottom. VIDEOS reuses the
        // photo key with "VIDEO" as an extra argument. Any type not listed falls back to
        // HomeFileListNavKey with the directory's fid and fileName.
        if (!directory.isMediaType()) {
            when {
                type == HomeDirectoryType.BOOK -> navigator.navigate(BooksStandaloneNavKey)
                type == HomeDirectoryType.PHOTO -> navigator.navigate(PhotoStandaloneNavKey(true))
                type == HomeDirectoryType.VIDEOS -> navigator.navigate(PhotoStandaloneNavKey(true, "VIDEO"))
                type == HomeDirectoryType.MUSIC -> navigator.navigate(MusicStandaloneNavKey(true))
                type == HomeDirectoryType.RECENT -> navigator.navigate(RecentStandaloneNavKey(true))
                type == HomeDirectoryType.OFFLINE -> navigator.navigate(OfflineStandaloneNavKey(true))
                // SHARE passes 0 here, while navigateMyShare passes 2 to the same key.
                type == HomeDirectoryType.SHARE -> navigator.navigate(ShareFileListNavKey(0))
                type == HomeDirectoryType.STARRED -> navigator.navigate(StarredStandaloneNavKey(true))
                else -> navigator.navigate(HomeFileListNavKey(directory.fid, directory.fileName))
            }
            return
        }
        // Only media directories reach this point. TV_SHOWS and MOVIES navigate, and any other
        // media type does nothing.
        when (type) {
            HomeDirectoryType.TV_SHOWS -> navigator.navigate(TvShowsStandaloneNavKey(true))
            HomeDirectoryType.MOVIES -> navigator.navigate(MoviesStandaloneNavKey(true))
            else -> Unit
        }
    }
    /**
     * NEW_ADDED and HI_RES share one key and differ only in the serviceType they pass. TOP_TRACKS
     * passes an empty string, and any other discovery type is ignored.
     */
    fun navigateDiscovery(navigator: Navigator, data: MusicHomeDiscoveryItem) {
        when (data.type) {
            MusicHomeDiscoveryType.STATION -> navigator.navigate(MusicStationNavKey)
            MusicHomeDiscoveryType.FAVORITE -> navigator.navigate(MusicFavoriteNavKey)
            MusicHomeDiscoveryType.NEW_ADDED -> navigator.navigate(
                MusicNewAddHiResNavKey(MusicNewAddHiResType.NEW_ADDED.serviceType)
            )
            MusicHomeDiscoveryType.HI_RES -> navigator.navigate(
                MusicNewAddHiResNavKey(MusicNewAddHiResType.HI_RES.serviceType)
            )
            MusicHomeDiscoveryType.TOP_TRACKS -> navigator.navigate(
                MusicTopTracksDetailNavKey("")
            )
            else -> Unit
        }
    }

    fun navigateHomeSetting(navigator: Navigator) {
        navigator.navigate(HomeDirectoryManagerNavKey)
    }

    /**
     * Opens a detail screen for a home-tab title, passing poster and posterScope through
     * unchanged.
     */
    fun navigateMedia(navigator: Navigator, dto: HomeTabImdbItemDto, posterScope: String) {
        // The id used for the detail key is resolved from the type, the item's own imdbId and its
        // parentImdbId, rather than taken from imdbId directly.
        val imdbId = theaterDetailImdbId(dto.type, dto.imdbId, dto.parentImdbId)
        // Only type 1 selects the movie detail screen. Every other value, such as 0 or 2, goes to
        // the TV show detail screen.
        if (dto.type == 1) {
            navigator.navigate(MovieDetailNavKey(imdbId, dto.poster, posterScope))
        } else {
            navigator.navigate(TvShowDetailNavKey(imdbId, dto.poster, posterScope))
        }
    }

    fun navigateMyShare(navigator: Navigator) {
        navigator.navigate(ShareFileListNavKey(2))
    }

    fun navigateSearch(navigator: Navigator) {
        navigator.navigate(SearchNavKey())
    }

    fun navigateSpeedLimit(navigator: Navigator) {
        navigator.navigate(TrafficFlowNavKey)
    }

    fun navigateTheaterTitle(navigator: Navigator) {
        navigator.navigate(TheaterStandaloneNavKey(true))
    }

    fun navigateTicketMessage(navigator: Navigator, message: TicketMessage) {
        // Only the message's ticketId is used to build the destination.
        navigator.navigate(TicketDetailNavKey(message.ticketId))
    }

    fun navigateTransfer(navigator: Navigator) {
        navigator.navigate(TransferNavKey())
    }
}
