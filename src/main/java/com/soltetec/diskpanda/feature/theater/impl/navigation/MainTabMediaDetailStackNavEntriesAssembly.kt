/*
 * Registers the media-detail destinations of a main-tab stack into an EntryScope and wires each
 * page's callbacks to platform port interfaces. The assembly function gets one Navigator, one
 * Android Context and a set of ports. It passes each entry function lambdas or method references
 * that capture them, so a user action on a page goes through the lambda into the matching port
 * method. Small internal helpers each wrap a single port call. The file keeps no state of its own
 * beyond what the lambdas capture.
 */
package com.soltetec.diskpanda.feature.theater.impl.navigation

import android.content.Context
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.media.impl.navigation.actorDetailEntry
import com.soltetec.diskpanda.feature.media.impl.navigation.actorListEntry
import com.soltetec.diskpanda.feature.media.impl.navigation.chooseVideoLanguageEntry
import com.soltetec.diskpanda.feature.media.impl.navigation.episodeDetailEntry
import com.soltetec.diskpanda.feature.media.impl.navigation.episodeDownloadEntry
import com.soltetec.diskpanda.feature.media.impl.navigation.imageViewerEntry
import com.soltetec.diskpanda.feature.media.impl.navigation.mediaFestivalListEntry
import com.soltetec.diskpanda.feature.media.impl.navigation.movieDownloadEntry
import com.soltetec.diskpanda.feature.media.impl.navigation.videoMetadataDetailEntry
import com.soltetec.diskpanda.feature.media.impl.pages.offlinemedia.offlineMediaEntry
import com.soltetec.diskpanda.feature.theater.api.bridge.MediaDetailDownloadControlPlatformPort
import com.soltetec.diskpanda.feature.theater.api.bridge.MediaDetailDownloadPlatformPort
import com.soltetec.diskpanda.feature.theater.api.bridge.MediaDetailEpisodeVideoFileDetailPlatformPort
import com.soltetec.diskpanda.feature.theater.api.bridge.MediaDetailImageSavePlatformPort
import com.soltetec.diskpanda.feature.theater.api.bridge.MediaDetailMovieTvPlayPlatformPort
import com.soltetec.diskpanda.feature.theater.api.bridge.MediaDetailSeasonNativeContentPlatformPort
import com.soltetec.diskpanda.feature.theater.api.bridge.MediaDetailStackNavNavigationPlatformPort
import com.soltetec.diskpanda.feature.theater.api.bridge.MediaDetailTrailerPlayPlatformPort
import com.soltetec.diskpanda.feature.theater.api.bridge.MediaDetailVideoPlayPlatformPort
import com.soltetec.diskpanda.feature.theater.api.bridge.MediaDownloadParentBridgeDto
import com.soltetec.diskpanda.feature.theater.api.bridge.OfflineMediaListPlatformPort
import com.soltetec.diskpanda.feature.theater.impl.pages.moviedetail.movieDetailEntry
import com.soltetec.diskpanda.feature.theater.impl.pages.offlinemedialist.offlineMediaListEntry
import com.soltetec.diskpanda.feature.theater.impl.pages.tvshowdetail.tvShowDetailEntry
import compose.EntryScope

/** 注册主 Tab 子栈内的媒体详情相关导航条目。 */
fun EntryScope.assembleMainTabMediaDetailStackNavEntries(
    navigator: Navigator,
    context: Context,
    navigationPort: MediaDetailStackNavNavigationPlatformPort,
    downloadControlPort: MediaDetailDownloadControlPlatformPort,
    downloadPort: MediaDetailDownloadPlatformPort,
    trailerPlayPort: MediaDetailTrailerPlayPlatformPort,
    seasonNativeContentPort: MediaDetailSeasonNativeContentPlatformPort,
    videoPlayPort: MediaDetailVideoPlayPlatformPort,
    imageSavePort: MediaDetailImageSavePlatformPort,
    movieTvPlayPort: MediaDetailMovieTvPlayPlatformPort,
    episodeVideoFileDetailPort: MediaDetailEpisodeVideoFileDetailPlatformPort,
    offlineMediaListPlatformPort: OfflineMediaListPlatformPort,
) {
    // The page reports its flag as a Boolean, but the port expects an Int, so true becomes 1 and
    // false becomes 0. The play callback passes the outer context rather than a context from the
    // page.
    episodeDetailEntry(
        navigator = navigator,
        { keyword -> invokeEpisodeSearch(navigationPort, navigator, keyword) },
        { fileBridgeDto, fid, fileId, duration ->
            episodeVideoFileDetailPort.onEpisodeVideoFileDetailClick(
                navigator,
                fileBridgeDto,
                fid,
                fileId,
                if (duration) 1 else 0,
            )
        },
        { fileBridgeDto, shareFid, fromUid, imdbId, titleContent, seasonNumber, onStartPlay ->
            videoPlayPort.onEpisodePlayVideoClick(
                context,
                fileBridgeDto,
                shareFid,
                fromUid,
                imdbId,
                titleContent,
                seasonNumber,
                onStartPlay,
            )
        },
    )
    // parentInfo is repacked field by field into a MediaDownloadParentBridgeDto from its parentFid
    // and parentUid. Pause and resume are bound as method references to the same
    // downloadControlPort methods that movieDownloadEntry uses below, so both download pages share
    // one control path.
    episodeDownloadEntry(
        navigator = navigator,
        { activity, file -> invokeEpisodeDownloadPlay(videoPlayPort, context, activity, file) },
        { activity, file, parentInfo ->
            downloadPort.onEpisodeDownloadDownloadClick(
                context,
                activity,
                file,
                MediaDownloadParentBridgeDto(parentInfo.parentFid, parentInfo.parentUid),
            )
        },
        downloadControlPort::onDownloadPauseClick,
        downloadControlPort::onDownloadResumeClick,
    )

    // Saving combines the captured outer context with the activity and url supplied by the viewer.
    // The onComplete callback is handed to the port unchanged, so the port decides when the viewer
    // hears back.
    imageViewerEntry(
        navigator = navigator,
        { activity, url, onComplete -> imageSavePort.onImageSaveClick(context, activity, url, onComplete) },
    )

    // Registered with the navigator only: this page gets no port callbacks from here.
    mediaFestivalListEntry(navigator = navigator)

    // Unlike the download entries, the movie play callback forwards parentInfo to the port as is,
    // without converting it to a MediaDownloadParentBridgeDto.
    movieDetailEntry(
        navigator = navigator,
        { langs -> invokeChooseLanguageList(navigationPort, navigator, langs) },
        { file, parentInfo ->
            movieTvPlayPort.onMoviePlayVideoClick(context, file, parentInfo)
        },
        { trailer, name -> invokeTrailerPlay(trailerPlayPort, context, navigator, trailer, name) },
    )

    actorListEntry(navigator = navigator)

    // The IMDb callback uses the ctx given by the actor page, not the context captured by the
    // assembly function.
    actorDetailEntry(
        navigator = navigator,
        { ctx, imdbId -> invokeActorImdb(navigationPort, ctx, imdbId) },
    )

    chooseVideoLanguageEntry(navigator = navigator)

    // Wired the same way as episodeDownloadEntry, but play and download go to the movie variants
    // of the port methods.
    movieDownloadEntry(
        navigator = navigator,
        { activity, file -> invokeMovieDownloadPlay(videoPlayPort, context, activity, file) },
        { activity, file, parentInfo ->
            downloadPort.onMovieDownloadDownloadClick(
                context,
                activity,
                file,
                MediaDownloadParentBridgeDto(parentInfo.parentFid, parentInfo.parentUid),
            )
        },
        downloadControlPort::onDownloadPauseClick,
        downloadControlPort::onDownloadResumeClick,
    )

    offlineMediaEntry(navigator = navigator)

    // The lambda receives (mediaType, imdbId, poster) and reorders them into (imdbId, poster,
    // mediaType) for navigateImdbMedia. The fixed "OfflineList" tag is passed as the last
    // argument, so the target can tell these navigations apart from others.
    offlineMediaListEntry(
        navigator = navigator,
        offlineMediaListPlatformPort,
        { mediaType, imdbId, poster ->
            navigator.navigateImdbMedia(imdbId, poster, mediaType, "OfflineList")
        },
    )

    // The four callbacks cover play, trailer, video binding and language choice. Play forwards the
    // current season number so the port can play within that season.
    tvShowDetailEntry(
        navigator = navigator,
        { file, parentInfo, imdbId, titleContent, currentSeasonNumber ->
            movieTvPlayPort.onTvPlayVideoClick(
                context,
                file,
                parentInfo,
                imdbId,
                titleContent,
                currentSeasonNumber,
            )
        },
        { trailer, name -> invokeTrailerPlayByName(trailerPlayPort, context, navigator, trailer, name) },
        { name, onBound -> invokeBindVideo(movieTvPlayPort, navigator, name, onBound) },
        { langs -> invokeChooseLanguage(navigationPort, navigator, langs) },
    )

    // Null shareFid or fromUid is replaced with an empty string before the port call. The Boolean
    // seasonIndex becomes 1 or 0, while episodeIndex and fragmentTag pass through unchanged. For
    // example, seasonIndex = true with a null fromUid reaches the port as 1 and "".
    videoMetadataDetailEntry(
        navigator = navigator,
    ) { fileModelJson, shareFid, fromUid, seasonIndex, episodeIndex, fragmentTag ->
        seasonNativeContentPort.MetadataDetailSeasonNativeContent(
            fileModelJson,
            shareFid.orEmpty(),
            fromUid.orEmpty(),
            if (seasonIndex) 1 else 0,
            episodeIndex,
            fragmentTag,
        )
    }
}

/**
 * Used by episodeDownloadEntry; it routes to the episode variant of the download-play port method.
 */
internal fun invokeEpisodeDownloadPlay(
    videoPlayPort: MediaDetailVideoPlayPlatformPort,
    context: Context,
    activity: androidx.fragment.app.FragmentActivity,
    file: com.soltetec.diskpanda.core.model.FilePreviewBridgeDto,
) = videoPlayPort.onEpisodeDownloadPlayClick(context, activity, file)

/**
 * Used by movieDownloadEntry; it has the same shape as invokeEpisodeDownloadPlay but calls the
 * movie variant.
 */
internal fun invokeMovieDownloadPlay(
    videoPlayPort: MediaDetailVideoPlayPlatformPort,
    context: Context,
    activity: androidx.fragment.app.FragmentActivity,
    file: com.soltetec.diskpanda.core.model.FilePreviewBridgeDto,
) = videoPlayPort.onMovieDownloadPlayClick(context, activity, file)

/**
 * The caller supplies the context, so this helper does not depend on the assembly function's
 * context.
 */
internal fun invokeActorImdb(navigationPort: MediaDetailStackNavNavigationPlatformPort, ctx: Context, imdbId: String) =
    navigationPort.onActorImdbClick(ctx, imdbId)

/**
 * Passes the navigator along, so the port can push a search destination on the same stack.
 */
internal fun invokeEpisodeSearch(navigationPort: MediaDetailStackNavNavigationPlatformPort, navigator: Navigator, keyword: String) =
    navigationPort.onEpisodeSearchClick(navigator, keyword)

/**
 * Used by the movie detail entry. It makes the same port call as invokeChooseLanguage.
 */
internal fun invokeChooseLanguageList(navigationPort: MediaDetailStackNavNavigationPlatformPort, navigator: Navigator, langs: List<com.soltetec.diskpanda.core.model.VideoLang>) =
    navigationPort.onChooseLanguageClick(navigator, langs)

/**
 * Used by the TV show detail entry. It makes the same port call as invokeChooseLanguageList.
 */
internal fun invokeChooseLanguage(navigationPort: MediaDetailStackNavNavigationPlatformPort, navigator: Navigator, langs: List<com.soltetec.diskpanda.core.model.VideoLang>) =
    navigationPort.onChooseLanguageClick(navigator, langs)

/**
 * Used by the movie detail entry. The port receives both context and navigator, so it can either
 * start playback or navigate.
 */
internal fun invokeTrailerPlay(
    trailerPlayPort: MediaDetailTrailerPlayPlatformPort,
    context: Context,
    navigator: Navigator,
    trailer: com.soltetec.diskpanda.core.model.Trailer,
    name: String,
) = trailerPlayPort.onPlayTrailerClick(context, navigator, trailer, name)

/**
 * Used by the TV show detail entry. Its body is the same onPlayTrailerClick call as
 * invokeTrailerPlay.
 */
internal fun invokeTrailerPlayByName(
    trailerPlayPort: MediaDetailTrailerPlayPlatformPort,
    context: Context,
    navigator: Navigator,
    trailer: com.soltetec.diskpanda.core.model.Trailer,
    name: String,
) = trailerPlayPort.onPlayTrailerClick(context, navigator, trailer, name)

/**
 * Forwards the navigator and the four-string onBound callback to onBindVideoClick. The port calls
 * onBound once binding completes.
 */
internal fun invokeBindVideo(
    movieTvPlayPort: MediaDetailMovieTvPlayPlatformPort,
    navigator: Navigator,
    name: String,
    onBound: (String, String, String, String) -> Unit,
) = movieTvPlayPort.onBindVideoClick(navigator, onBound)
