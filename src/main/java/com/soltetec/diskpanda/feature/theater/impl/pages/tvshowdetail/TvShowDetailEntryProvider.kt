/*
 * Registers the TV show detail destination with Navigation3 and turns each screen event into
 * either a navigator call or a callback supplied by the host. tvShowDetailEntry attaches the
 * entry, and the content composable builds a view model per show and language and passes the
 * screen one lambda per action. The top-level helpers build destination keys, turning null ids
 * into empty strings and serializing objects to JSON with the shared Gson instance. A language
 * choice comes back through a navigation result, and a file binding goes out through
 * onBindVideoClick and returns as a BindFile action.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.tvshowdetail

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.runtime.result.ResultEffect
import androidx.navigation3.ui.LocalNavAnimatedContentScope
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
import com.soltetec.diskpanda.feature.febtransfer.api.navigation.TransferNavKey
import com.soltetec.diskpanda.feature.febtransfer.api.navigation.TransferTab
import com.soltetec.diskpanda.feature.file.api.navigation.FilesNavKey
import com.soltetec.diskpanda.feature.media.api.navigation.EpisodeDetailNavKey
import com.soltetec.diskpanda.feature.media.api.navigation.EpisodeDownloadNavKey
import com.soltetec.diskpanda.feature.media.api.navigation.ImageViewerNavKey
import com.soltetec.diskpanda.feature.media.api.navigation.navigateActorDetail
import com.soltetec.diskpanda.feature.media.api.navigation.navigateActorList
import com.soltetec.diskpanda.feature.search.api.navigation.SearchNavKey
import com.soltetec.diskpanda.feature.theater.api.bridge.BindEpisodeBridgeDto
import com.soltetec.diskpanda.feature.theater.api.navigation.AddMediaToMovieListNavKey
import com.soltetec.diskpanda.feature.theater.api.navigation.ChooseVideoLanguageLangSelected
import com.soltetec.diskpanda.feature.theater.api.navigation.MovieDetailNavKey
import com.soltetec.diskpanda.feature.theater.api.navigation.OfflineMediaListNavKey
import com.soltetec.diskpanda.feature.theater.api.navigation.TvShowDetailNavKey
import com.soltetec.diskpanda.feature.theater.api.navigation.VideoMetadataDetailNavKey
import com.soltetec.diskpanda.feature.theater.api.util.TheaterLocaleUtils

/**
 * 电视剧详情模块的导航入口提供者。
 * 负责将 [TvShowDetailNavKey] 注册到 Navigation3 的入口提供者列表中。
 *
 * @param navigator 导航器实例。
 * @param onPlayVideoClick 播放视频回调函数。
 * @param onPlayTrailerClick 播放预告片回调函数。
 * @param onBindVideoClick 绑定视频回调函数。
 * @param onChooseLanguageClick 选择语言回调函数。
 */
fun EntryProviderScope<NavKey>.tvShowDetailEntry(
    navigator: Navigator,
    onPlayVideoClick: (FilePreviewBridgeDto, FileAndParentInfoBridgeDto, String, String, Int) -> Unit,
    onPlayTrailerClick: (Trailer, String) -> Unit,
    onBindVideoClick: (String, (String, String, String, String) -> Unit) -> Unit,
    onChooseLanguageClick: (List<VideoLang>) -> Unit
) {
    // The metadata is built once for each registration and shared by every TvShowDetailNavKey
    // entry, so each visit to this page carries the StatusBarOverlay policy.
    val systemUiMetadata = SystemUiPolicyMetadata.systemUiPolicy(SystemUiPolicy.StatusBarOverlay)
    entry<TvShowDetailNavKey>(
        metadata = systemUiMetadata,
    ) { key ->
        TvShowDetailEntryContent(
            navigator,
            onBindVideoClick,
            onChooseLanguageClick,
            onPlayVideoClick,
            onPlayTrailerClick,
            key
        )
    }
}

/**
 * 电视剧详情页面的 Composable 具体实现。
 *
 * @param navigator 导航器。
 * @param onBindVideoClick 绑定视频回调。
 * @param onChooseLanguageClick 选择语言回调。
 * @param onPlayVideoClick 播放视频回调。
 * @param onPlayTrailerClick 播放预告片回调。
 * @param key 页面导航参数。
 */
@Composable
private fun TvShowDetailEntryContent(
    navigator: Navigator,
    onBindVideoClick: (String, (String, String, String, String) -> Unit) -> Unit,
    onChooseLanguageClick: (List<VideoLang>) -> Unit,
    onPlayVideoClick: (FilePreviewBridgeDto, FileAndParentInfoBridgeDto, String, String, Int) -> Unit,
    onPlayTrailerClick: (Trailer, String) -> Unit,
    key: TvShowDetailNavKey
) {
    val context = LocalContext.current
    // 确定当前查看的语言，为空白时使用设备语言
    val lang: String = key.lang.ifBlank { TheaterLocaleUtils.getDeviceLang() }

    // The cache key uses the raw key.lang, while the factory gets the resolved lang. The same
    // imdbId opened in a different requested language therefore gets its own view model instead of
    // reusing an existing one.
    hiltViewModel<TvShowDetailViewModel, TvShowDetailViewModel.Factory>(
        key = "tv_detail_${key.imdbId}_${key.lang}"
    ) { factory ->
        factory.create(key.imdbId, lang, key.poster)
    }.apply {
        // 处理选择语言结果
        ResultEffect<ChooseVideoLanguageLangSelected> { result ->
            sendAction(TvShowDetailAction.UpdateLang(result.lang ?: ""))
        }

        // All handlers are passed by position, and several share a function type, for example the
        // single-String lambdas for files, images and search. Reordering TvShowDetailScreen's
        // parameters can silently swap them without a compile error.
        LocalNavAnimatedContentScope.current.TvShowDetailScreen(
            this,
            key.imdbId,
            key.poster,
            key.posterType,
            lang,
            navigator::goBack,
            { parentId -> openFiles(navigator, parentId) },
            { poster -> openImage(navigator, key, poster) },
            { movie -> openRecommended(navigator, lang, movie) },
            { episodeBridge, name -> openEpisode(navigator, key, episodeBridge, name) },
            { openAddToMovieList(navigator, key) },
            { imdbId, title -> openOfflineMediaList(navigator, imdbId, title) },
            { imdbId, season, episodeLang -> openEpisodeDownload(navigator, imdbId, season, episodeLang) },
            { imdbId, rateNum -> openMediaComment(navigator, imdbId, rateNum) },
            { keyword -> openSearch(navigator, keyword) },
            { navigator.navigate(TransferNavKey(TransferTab.Downloading)) },
            { fileModel, path, fid, isFromShare -> openVideo(navigator, fileModel, path, fid, isFromShare) },
            { bindImdbId ->
                onBindVideoClick(bindImdbId) { fid, ossFid, shareFid, fromUid ->
                    sendBindFile(this, bindImdbId, fid, ossFid, shareFid, fromUid)
                }
            },
            { actor -> openActorDetail(navigator, actor) },
            { openActorList(navigator, key) },
            onChooseLanguageClick,
            onPlayVideoClick,
            onPlayTrailerClick
        )
    }
}

// --- 辅助拆解方法 ---

internal fun openSearch(navigator: Navigator, keyword: String) {
    // The keyword is handed to the search destination, which opens with that text in its query.
    navigator.navigate(SearchNavKey(searchKeyword = keyword))
}

internal fun openImage(navigator: Navigator, it: TvShowDetailNavKey, poster: String) {
    // The show's imdbId and posterType are taken from the current key; only the image URL comes
    // from the clicked poster.
    navigator.navigate(ImageViewerNavKey(it.imdbId, it.posterType, poster))
}

internal fun openAddToMovieList(navigator: Navigator, it: TvShowDetailNavKey) {
    // The list destination receives the imdbId of the show being viewed, not that of any episode.
    navigator.navigate(AddMediaToMovieListNavKey(it.imdbId))
}

internal fun openActorList(navigator: Navigator, it: TvShowDetailNavKey) {
    navigator.navigateActorList(it.imdbId)
}

internal fun openActorDetail(navigator: Navigator, actor: Actor) {
    // A null actor_id or imdb_id is sent as an empty string, so the actor page always gets two
    // non-null ids.
    navigator.navigateActorDetail(actor.actor_id ?: "", actor.imdb_id ?: "")
}

internal fun openFiles(navigator: Navigator, parentId: String) {
    // Both flags are fixed to true for every file listing opened from this page; only parentId
    // varies.
    navigator.navigate(FilesNavKey(
        parentId = parentId,
        needDetail = true,
        isFromTheater = true
    ))
}

internal fun openMediaComment(navigator: Navigator, it: String, rateNum: Int) {
    // rateNum is passed unchanged with the show id, so the comment page receives the rating the
    // screen already holds.
    navigator.navigateToMediaComment(it, rateNum)
}

/**
 * Episode detail pages are removed from the current stack before the new one is pushed. Opening
 * one episode after another replaces the previous episode page instead of stacking them.
 */
private fun openEpisode(navigator: Navigator, showKey: TvShowDetailNavKey, it: BindEpisodeBridgeDto, showName: String) {
    // 移除当前栈中已有的剧集详情页
    navigator.removeAllFromCurrentStack { key -> key is EpisodeDetailNavKey }
    // The episode bridge object is serialized to a JSON string with the shared Gson instance, so
    // the key carries only strings. The receiving page must deserialize it with a compatible
    // model.
    navigator.navigate(EpisodeDetailNavKey(
        showKey.imdbId,
        FebBoxGsonHolder.instance.toJson(it),
        showName
    ))
}

private fun openRecommended(navigator: Navigator, lang: String, movie: RecommendMovie) {
    // Only type 2 leads to another TV show detail page; any other value opens the movie detail
    // page. Both keys get the fixed poster type "detail" and the current language, with null id or
    // poster sent as "".
    if (movie.type == 2) {
        // 如果是电视剧类型，跳转到电视剧详情
        navigator.navigate(TvShowDetailNavKey(
            movie.imdb_id ?: "",
            movie.poster ?: "",
            "detail",
            lang
        ))
    } else {
        // 否则跳转到电影详情
        navigator.navigate(MovieDetailNavKey(
            movie.imdb_id ?: "",
            movie.poster ?: "",
            "detail",
            lang
        ))
    }
}

internal fun openOfflineMediaList(navigator: Navigator, imdbId: String, title: String) {
    // The first and last arguments are constants, so this page always opens the offline list with
    // the same mode; only imdbId and title come from the event.
    navigator.navigate(OfflineMediaListNavKey(
        2,
        imdbId,
        title,
        true
    ))
}

private fun openVideo(navigator: Navigator, it: FilePreviewBridgeDto, path: String?, fid: String?, isFromShare: Int) {
    // The file model is serialized to JSON so it travels inside the navigation key. A null path or
    // fid is sent as an empty string, and isFromShare is passed through as given.
    val gson = FebBoxGsonHolder.instance
    navigator.navigate(
        VideoMetadataDetailNavKey(
            gson.toJson(it),
            path ?: "",
            fid ?: "",
            isFromShare
        )
    )
}

private fun openEpisodeDownload(navigator: Navigator, imdbId: String, season: Int, lang: String) {
    // Season is passed as an integer with the episode language the screen supplies, which may
    // differ from the page's resolved lang.
    navigator.navigate(EpisodeDownloadNavKey(imdbId, season, lang))
}

internal fun sendBindFile(
    viewModel: TvShowDetailViewModel,
    bindImdbId: String,
    fid: String,
    ossFid: String,
    shareFid: String,
    fromUid: String
) {
    // The host calls this through the callback passed to onBindVideoClick once it has the four
    // file ids. bindImdbId is the value captured when binding started, so the action targets the
    // title the user picked even if the callback fires later.
    viewModel.sendAction(TvShowDetailAction.BindFile(bindImdbId, fid, ossFid, shareFid, fromUid))
}
