/*
 * Registers the movie detail destination and wires its screen to navigation. The entry for a
 * MovieDetailNavKey uses a status-bar overlay UI policy and renders movieDetailContent. That
 * function resolves the display language, gets a Hilt view model keyed per movie, and feeds
 * language results from the chooser back into it. It then hands MovieDetailScreen a fixed, ordered
 * set of callbacks, and each callback turns a user action into a Navigator call through the small
 * extension helpers here.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.moviedetail

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation3.runtime.result.ResultEffect
import androidx.navigation3.ui.LocalNavAnimatedContentScope
import compose.EntryScope
import com.soltetec.diskpanda.core.common.serialization.FebBoxGsonHolder
import com.soltetec.diskpanda.core.model.Actor
import com.soltetec.diskpanda.feature.media.api.bridge.FilePreviewBridgeDto
import com.soltetec.diskpanda.core.model.RecommendMovie
import com.soltetec.diskpanda.core.model.Trailer
import com.soltetec.diskpanda.core.model.VideoLang
import com.soltetec.diskpanda.feature.theater.api.bridge.FileAndParentInfoBridgeDto
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.core.navigation.SystemUiPolicy
import com.soltetec.diskpanda.core.navigation.SystemUiPolicyMetadata
import com.soltetec.diskpanda.feature.comment.api.navigation.navigateToMediaComment
import com.soltetec.diskpanda.feature.file.api.navigation.FilesNavKey
import com.soltetec.diskpanda.feature.media.api.navigation.ImageViewerNavKey
import com.soltetec.diskpanda.feature.media.api.navigation.MovieDownloadNavKey
import com.soltetec.diskpanda.feature.media.api.navigation.navigateActorDetail
import com.soltetec.diskpanda.feature.media.api.navigation.navigateActorList
import com.soltetec.diskpanda.feature.search.api.navigation.SearchNavKey
import com.soltetec.diskpanda.feature.theater.api.navigation.AddMediaToMovieListNavKey
import com.soltetec.diskpanda.feature.theater.api.navigation.ChooseVideoLanguageLangSelected
import com.soltetec.diskpanda.feature.theater.api.navigation.MovieDetailNavKey
import com.soltetec.diskpanda.feature.theater.api.navigation.OfflineMediaListNavKey
import com.soltetec.diskpanda.feature.theater.api.navigation.TvShowDetailNavKey
import com.soltetec.diskpanda.feature.theater.api.navigation.VideoMetadataDetailNavKey
import com.soltetec.diskpanda.feature.theater.api.util.TheaterLocaleUtils

/**
 * 电影详情页面的入口定义
 */
fun EntryScope.movieDetailEntry(
    navigator: Navigator,
    onChooseLanguageClick: (List<VideoLang>) -> Unit,
    onPlayVideoClick: (FilePreviewBridgeDto, FileAndParentInfoBridgeDto) -> Unit,
    onPlayTrailerClick: (Trailer, String) -> Unit,
) {
    // The StatusBarOverlay metadata is attached to this entry, so the policy applies only while a
    // movie detail key is on screen.
    entry<MovieDetailNavKey>(
        metadata = SystemUiPolicyMetadata.systemUiPolicy(SystemUiPolicy.StatusBarOverlay)
    ) { key ->
        movieDetailContent(navigator, onChooseLanguageClick, onPlayVideoClick, onPlayTrailerClick, key)
    }
}

private fun Navigator.openMediaComment(id: String, type: Int) {
    navigateToMediaComment(id, type)
}

private fun Navigator.openActorDetail(it: Actor) {
    // Null actor or IMDb ids are sent as empty strings, so navigation still happens when either id
    // is missing.
    navigateActorDetail(actorId = it.actor_id.orEmpty(), imdbId = it.imdb_id.orEmpty())
}

private fun Navigator.openSearch(it: String) {
    navigate(SearchNavKey(searchKeyword = it))
}

private fun Navigator.openVideoMetadataDetail(
    it: FilePreviewBridgeDto,
    key: String?,
    posterType: String?,
    page: Int
) {
    // The file DTO is serialized with the shared Gson instance because the nav key carries it as a
    // JSON string. A null key or posterType becomes an empty string.
    navigate(
        VideoMetadataDetailNavKey(
            FebBoxGsonHolder.instance.toJson(it),
            key.orEmpty(),
            posterType.orEmpty(),
            page
        )
    )
}

private fun Navigator.openOfflineMediaList(key: String, it: String) {
    // The type is fixed at 1 and fromDetail is set, and the key parameter is passed on as the
    // imdbId.
    navigate(
        OfflineMediaListNavKey(
            type = 1, imdbId = key, title = it,
            fromDetail = true
        )
    )
}

private fun Navigator.openFiles(key: String) {
    // Opens the remote file list for the given parent id, with the fromComment flag set.
    navigate(
        FilesNavKey(
            key,
            isRemote = true,
            fromComment = true
        )
    )
}

internal fun Navigator.openActorList(key: MovieDetailNavKey) {
    navigateActorList(imdbId = key.imdbId)
}

private fun Navigator.openRecommendedMovie(lang: String, it: RecommendMovie) {
    // A recommendation whose type is 2 opens TV show detail, and any other type opens another
    // movie detail. Both keys use posterType "detail" and the current resolved language.
    if (it.type == 2) {
        navigate(
            TvShowDetailNavKey(
                imdbId = it.imdb_id.orEmpty(),
                poster = it.poster.orEmpty(),
                posterType = "detail",
                lang = lang
            )
        )
    } else {
        navigate(
            MovieDetailNavKey(
                imdbId = it.imdb_id.orEmpty(),
                poster = it.poster.orEmpty(),
                posterType = "detail",
                lang = lang
            )
        )
    }
}

/**
 * The tapped string becomes the poster, while the imdbId and posterType come from the current
 * movie's key.
 */
internal fun Navigator.openImageViewer(key: MovieDetailNavKey, it: String) {
    navigate(
        ImageViewerNavKey(
            imdbId = key.imdbId,
            posterType = key.posterType,
            poster = it
        )
    )
}

internal fun Navigator.openAddMediaToMovieList(key: MovieDetailNavKey) {
    navigate(
        AddMediaToMovieListNavKey(imdbId = key.imdbId)
    )
}

private fun Navigator.openMovieDownload(key: String) {
    navigate(MovieDownloadNavKey(imdbId = key))
}

@Composable
internal fun movieDetailContent(
    navigator: Navigator,
    onChooseLanguageClick: (List<VideoLang>) -> Unit,
    onPlayVideoClick: (FilePreviewBridgeDto, FileAndParentInfoBridgeDto) -> Unit,
    onPlayTrailerClick: (Trailer, String) -> Unit,
    key: MovieDetailNavKey,
) {
    // A blank requested language falls back to the device language. For example, key.lang ""
    // resolves to TheaterLocaleUtils.getDeviceLang().
    val lang =
        LocalContext.current.let { key.lang.ifBlank { TheaterLocaleUtils.getDeviceLang() } }
    // The view model key uses the raw key.lang, not the resolved lang. For imdbId "tt1" and lang
    // "", the key is "movie_detail_tt1_". The factory, however, receives the resolved language.
    val viewModel: MovieDetailViewModel =
        hiltViewModel<MovieDetailViewModel, MovieDetailViewModel.Factory>(
            key = "movie_detail_${key.imdbId}_${key.lang}"
        ) { factory ->
            factory.create(
                key.imdbId,
                lang,
            )
        }

    // When the language chooser returns a result, the new language goes to the view model. A null
    // lang is sent as an empty string.
    ResultEffect<ChooseVideoLanguageLangSelected> {
        viewModel.sendAction(MovieDetailAction.UpdateLang(it.lang.orEmpty()))
    }

    // The callbacks are passed by position, so their order must match MovieDetailScreen's
    // parameter list. Swapping two callbacks of the same shape would still compile but would send
    // the user to the wrong screen.
    MovieDetailScreen(
        LocalNavAnimatedContentScope.current,
        viewModel,
        key.imdbId,
        key.poster,
        key.posterType,
        lang,
        navigator::goBack,
        { parentId ->
            navigator.openFiles(parentId)
        },
        {
            // Recommendations open in the language resolved for this screen, not in the raw
            // key.lang.
            navigator.openRecommendedMovie(lang, it)
        },
        {
            navigator.openImageViewer(key, it)
        },
        {
            navigator.openAddMediaToMovieList(key)
        },
        {
            // The string argument is used as the imdbId for the download screen.
            navigator.openMovieDownload(it)
        },
        { imdbId, title ->
            navigator.openOfflineMediaList(imdbId, title)
        },
        { imdbId, type ->
            navigator.openMediaComment(imdbId, type)
        },
        {
            // The string from the screen is passed on unchanged as the search keyword.
            navigator.openSearch(it)
        },
        { fileModel, imdbId, posterType, page ->
            navigator.openVideoMetadataDetail(fileModel, imdbId, posterType, page)
        },
        {
            // The whole Actor is forwarded, and openActorDetail picks out its ids.
            navigator.openActorDetail(it)
        },
        {
            // The actor list is looked up by this movie's imdbId.
            navigator.openActorList(key)
        },
        onChooseLanguageClick,
        onPlayVideoClick,
        onPlayTrailerClick,
    )
}
