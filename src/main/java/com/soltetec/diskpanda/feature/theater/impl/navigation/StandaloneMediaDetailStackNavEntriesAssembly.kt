/*
 * Registers the movie detail, TV show detail, actor, image viewer, download, offline and episode
 * pages into one EntryScope, and connects each page's user actions to the matching platform port.
 * Every entry receives the shared navigator, plus lambdas that capture the outer context and ports
 * and forward clicks either directly to a port or through the small internal helpers at the end.
 * The helpers are thin one-call forwarders that keep the lambdas short. No state is held here
 * beyond what those lambdas capture.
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
import com.soltetec.diskpanda.feature.media.impl.navigation.movieDownloadEntry
import com.soltetec.diskpanda.feature.media.impl.pages.offlinemedia.offlineMediaEntry
import com.soltetec.diskpanda.feature.theater.api.bridge.MediaDetailDownloadControlPlatformPort
import com.soltetec.diskpanda.feature.theater.api.bridge.MediaDetailDownloadPlatformPort
import com.soltetec.diskpanda.feature.theater.api.bridge.MediaDetailEpisodeVideoFileDetailPlatformPort
import com.soltetec.diskpanda.feature.theater.api.bridge.MediaDetailImageSavePlatformPort
import com.soltetec.diskpanda.feature.theater.api.bridge.MediaDetailMovieTvPlayPlatformPort
import com.soltetec.diskpanda.feature.theater.api.bridge.MediaDetailStackNavNavigationPlatformPort
import com.soltetec.diskpanda.feature.theater.api.bridge.MediaDetailTrailerPlayPlatformPort
import com.soltetec.diskpanda.feature.theater.api.bridge.MediaDetailVideoPlayPlatformPort
import com.soltetec.diskpanda.feature.theater.api.bridge.MediaDownloadParentBridgeDto
import com.soltetec.diskpanda.feature.theater.api.bridge.OfflineMediaListPlatformPort
import com.soltetec.diskpanda.feature.theater.impl.pages.moviedetail.movieDetailEntry
import com.soltetec.diskpanda.feature.theater.impl.pages.offlinemedialist.offlineMediaListEntry
import com.soltetec.diskpanda.feature.theater.impl.pages.tvshowdetail.tvShowDetailEntry
import compose.EntryScope

/**
 * Takes one port per concern (navigation, download control, download, trailer, video, image save,
 * movie/TV play, episode file detail, offline list), and each port is used only by the entries
 * whose actions it handles.
 */
fun EntryScope.assembleStandaloneMediaDetailStackNavEntries(
    navigator: Navigator,
    context: Context,
    navigationPort: MediaDetailStackNavNavigationPlatformPort,
    downloadControlPort: MediaDetailDownloadControlPlatformPort,
    downloadPort: MediaDetailDownloadPlatformPort,
    trailerPlayPort: MediaDetailTrailerPlayPlatformPort,
    videoPlayPort: MediaDetailVideoPlayPlatformPort,
    imageSavePort: MediaDetailImageSavePlatformPort,
    movieTvPlayPort: MediaDetailMovieTvPlayPlatformPort,
    episodeVideoFileDetailPort: MediaDetailEpisodeVideoFileDetailPlatformPort,
    offlineMediaListPlatformPort: OfflineMediaListPlatformPort,
) {
    // The movie page's play click receives the outer context here, while file and parentInfo reach
    // the port unchanged; trailers go through playTrailerNamed.
    movieDetailEntry(
        navigator,
        { langs -> chooseLanguage(navigationPort, navigator, langs) },
        { file, parentInfo -> movieTvPlayPort.onMoviePlayVideoClick(context, file, parentInfo) },
        { trailer, name -> playTrailerNamed(trailerPlayPort, context, navigator, trailer, name) },
    )
    actorListEntry(navigator)
    // Uses the ctx the actor page supplies rather than the captured outer context.
    actorDetailEntry(
        navigator,
        { ctx, imdbId -> openActorImdb(navigationPort, ctx, imdbId) },
    )
    chooseVideoLanguageEntry(navigator)
    // The TV play lambda passes all five page values, in the same order, straight to
    // onTvPlayVideoClick; language choice goes through chooseVideoLanguage, which reaches the same
    // port method as the movie page's chooseLanguage.
    tvShowDetailEntry(
        navigator,
        { file, parentInfo, imdbId, fileSize, seasonNumber ->
            movieTvPlayPort.onTvPlayVideoClick(context, file, parentInfo, imdbId, fileSize, seasonNumber)
        },
        { trailer, name -> playTrailer(trailerPlayPort, context, navigator, trailer, name) },
        { name, onBound -> bindVideo(movieTvPlayPort, navigator, name, onBound) },
        { langs -> chooseVideoLanguage(navigationPort, navigator, langs) },
    )
    // Image saving gets both the captured context and the activity from the viewer; onComplete is
    // handed to the port untouched.
    imageViewerEntry(
        navigator,
        { activity, url, onComplete ->
            imageSavePort.onImageSaveClick(context, activity, url, onComplete)
        },
    )
    // The download click repacks parentInfo into a MediaDownloadParentBridgeDto from parentFid and
    // parentUid; pause and resume are method references bound to downloadControlPort.
    movieDownloadEntry(
        navigator,
        { activity, file -> playMovieDownload(videoPlayPort, context, activity, file) },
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
    // The page's callback order (mediaType, imdbId, poster) is rearranged to navigateImdbMedia's
    // (imdbId, poster, mediaType), with "OfflineList" passed as the final argument.
    offlineMediaListEntry(
        navigator,
        offlineMediaListPlatformPort,
        { mediaType, imdbId, poster ->
            navigator.navigateImdbMedia(imdbId, poster, mediaType, "OfflineList")
        },
    )
    offlineMediaEntry(navigator)
    // For the file detail port the Boolean seasonNumber becomes an Int, so true gives 1 and false
    // gives 0, while the play click below forwards the same flag unconverted.
    episodeDetailEntry(
        navigator,
        { keyword -> searchEpisode(navigationPort, navigator, keyword) },
        { fileBridgeDto, path, thid, seasonNumber ->
            episodeVideoFileDetailPort.onEpisodeVideoFileDetailClick(navigator, fileBridgeDto, path, thid, if (seasonNumber) 1 else 0)
        },
        { fileBridgeDto, sourceId, fileSize, imdbId, path, seasonNumber, onStartPlay ->
            videoPlayPort.onEpisodePlayVideoClick(
                context,
                fileBridgeDto,
                sourceId,
                fileSize,
                imdbId,
                path,
                seasonNumber,
                onStartPlay,
            )
        },
    )
    // Mirrors the movie download entry, including the parent DTO repacking and the shared
    // pause/resume handlers, but calls the episode variants of the play and download methods.
    episodeDownloadEntry(
        navigator,
        { activity, file -> playEpisodeDownload(videoPlayPort, context, activity, file) },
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
}

/**
 * Forwards to the navigation port, using whichever context the caller passes.
 */
internal fun openActorImdb(navigationPort: MediaDetailStackNavNavigationPlatformPort, ctx: Context, imdbId: String) =
    navigationPort.onActorImdbClick(ctx, imdbId)

/**
 * Sends a downloaded movie's play click to the video port, along with the context and the hosting
 * activity.
 */
internal fun playMovieDownload(
    videoPlayPort: MediaDetailVideoPlayPlatformPort,
    context: Context,
    activity: androidx.fragment.app.FragmentActivity,
    file: com.soltetec.diskpanda.core.model.FilePreviewBridgeDto,
) = videoPlayPort.onMovieDownloadPlayClick(context, activity, file)

/**
 * Episode counterpart of playMovieDownload, calling onEpisodeDownloadPlayClick instead.
 */
internal fun playEpisodeDownload(
    videoPlayPort: MediaDetailVideoPlayPlatformPort,
    context: Context,
    activity: androidx.fragment.app.FragmentActivity,
    file: com.soltetec.diskpanda.core.model.FilePreviewBridgeDto,
) = videoPlayPort.onEpisodeDownloadPlayClick(context, activity, file)

/**
 * Used by the movie detail entry; forwards the language list together with the navigator.
 */
internal fun chooseLanguage(navigationPort: MediaDetailStackNavNavigationPlatformPort, navigator: Navigator, langs: List<com.soltetec.diskpanda.core.model.VideoLang>) =
    navigationPort.onChooseLanguageClick(navigator, langs)

/**
 * Used by the TV show entry; it calls the same port method as chooseLanguage with identical
 * arguments.
 */
internal fun chooseVideoLanguage(navigationPort: MediaDetailStackNavNavigationPlatformPort, navigator: Navigator, langs: List<com.soltetec.diskpanda.core.model.VideoLang>) =
    navigationPort.onChooseLanguageClick(navigator, langs)

/**
 * Passes the search keyword from the episode page to the navigation port along with the navigator.
 */
internal fun searchEpisode(navigationPort: MediaDetailStackNavNavigationPlatformPort, navigator: Navigator, keyword: String) =
    navigationPort.onEpisodeSearchClick(navigator, keyword)

/**
 * Used by the movie detail entry; forwards every argument to onPlayTrailerClick.
 */
internal fun playTrailerNamed(
    trailerPlayPort: MediaDetailTrailerPlayPlatformPort,
    context: Context,
    navigator: Navigator,
    trailer: com.soltetec.diskpanda.core.model.Trailer,
    name: String,
) = trailerPlayPort.onPlayTrailerClick(context, navigator, trailer, name)

/**
 * Used by the TV show entry; same forwarding as playTrailerNamed.
 */
internal fun playTrailer(
    trailerPlayPort: MediaDetailTrailerPlayPlatformPort,
    context: Context,
    navigator: Navigator,
    trailer: com.soltetec.diskpanda.core.model.Trailer,
    name: String,
) = trailerPlayPort.onPlayTrailerClick(context, navigator, trailer, name)

/**
 * Hands only the navigator and the four-string onBound callback to onBindVideoClick.
 */
internal fun bindVideo(
    movieTvPlayPort: MediaDetailMovieTvPlayPlatformPort,
    navigator: Navigator,
    name: String,
    onBound: (String, String, String, String) -> Unit,
) = movieTvPlayPort.onBindVideoClick(navigator, onBound)
