/*
 * Keeps the UI state for an IMDb-bound video detail screen and loads its data through the host
 * port on the main dispatcher. loadDetail resets the state and starts fetchDetail, which caches
 * the returned detail. A movie's fields are filled in one pass. A TV title gets its header filled
 * first, then an episode load for the current season. Later language or season choices reuse the
 * stored imdbId and lang to refetch the detail or only the episodes. Failures end loading and show
 * a toast through the host port.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.bridge

import com.soltetec.diskpanda.core.common.resolveVideoLangLabel
import com.soltetec.diskpanda.feature.filepreview.api.bridge.ImdbBindDetailHostPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.ImdbBindDetailStore
import com.soltetec.diskpanda.feature.filepreview.api.bridge.ImdbBindDetailUiState
import com.soltetec.diskpanda.feature.filepreview.api.bridge.ImdbBindMediaType
import com.soltetec.diskpanda.feature.filepreview.api.bridge.ImdbInfoDetailDto
import com.soltetec.diskpanda.feature.filepreview.api.bridge.ImdbVideoDetailDto
import com.soltetec.diskpanda.feature.filepreview.api.bridge.VideoLangDto
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * ImdbBindDetailStore 的实现类
 * StateFlow + 协程 launch 管理状态和数据加载
 * 通过 ImdbBindDetailHostPort 获取数据并显示 Toast
 */
class ImdbBindDetailStoreImpl @Inject constructor(
    private val hostPort: ImdbBindDetailHostPort,
) : ImdbBindDetailStore, CoroutineScope {
    /**
     * The SupervisorJob keeps one failed child coroutine from cancelling the scope. Main keeps
     * state updates and toasts on the main thread.
     */
    override val coroutineContext: CoroutineContext =
        Dispatchers.Main + SupervisorJob()

    private val _uiState = MutableStateFlow(ImdbBindDetailUiState())
    override val uiState: StateFlow<ImdbBindDetailUiState> = _uiState.asStateFlow()

    private var imdbId: String = ""
    /**
     * Starts from the device default language. A null value is sent to the host port as an empty
     * string.
     */
    private var lang: String? = hostPort.getDefaultDeviceLang()

    /** 当前获取的详情数据（TV 多季需要从 imdbInfo.seasonList 取季列表） */
    private var cachedDetail: ImdbVideoDetailDto? = null

    /**
     * Only the detail fetch is tracked here, so each new fetch can cancel the previous one.
     */
    private var detailJob: Job? = null

    override fun loadDetail(id: String) {
        imdbId = id
        cachedDetail = null
        // Replacing the whole state, rather than copying it, clears the previous title's fields,
        // episodes and season selection before the new fetch starts.
        _uiState.value = ImdbBindDetailUiState(
            loading = true,
            resolvedImdbId = id
        )
        fetchDetail()
    }

    override fun onLangSelected(lang: String?) {
        this.lang = lang
        fetchDetail()
    }

    /**
     * The detail is not refetched here. The season list comes from cachedDetail, and the chosen
     * season shows at once, before its episodes arrive.
     */
    override fun onSeasonSelected(season: Int) {
        _uiState.update { it.copy(currentSeason = season) }
        loadEpisodes(season)
    }

    private fun fetchDetail() {
        // Cancelling first stops a slower response for an older id or language from overwriting
        // the newer state.
        detailJob?.cancel()
        detailJob = launch {
            _uiState.update { it.copy(loading = true) }

            // runCatching also catches CancellationException, so onFailure rethrows it. A
            // cancelled fetch then neither clears loading nor shows a toast.
            runCatching {
                // checkNotNull turns a null result into an IllegalStateException, so a missing
                // detail takes the failure path.
                checkNotNull(hostPort.fetchVideoDetail(imdbId, lang.orEmpty()))
            }.onSuccess { detail ->
                cachedDetail = detail
                // A missing imdbInfo or type counts as 1, a movie. Any other value takes the TV
                // path.
                val type = detail.imdbInfo?.type ?: 1

                if (type == 1) {
                    applyMovieVideoInfo(detail)
                } else {
                    applyTvHeader(detail)
                    // TV：加载当前季的分集列表
                    val currentSeason = _uiState.value.currentSeason
                    // A season below 1 loads season 1. A season already chosen, say 3, is kept
                    // when the language changes.
                    loadEpisodes(if (currentSeason >= 1) currentSeason else 1)
                }
            }.onFailure { e ->
                if (e is CancellationException) throw e
                _uiState.update { it.copy(loading = false) }
                hostPort.showToast("Load failed:${e.message}")
            }
        }
    }

    private fun applyMovieVideoInfo(detail: ImdbVideoDetailDto) {
        val info = detail.imdbInfo

        // metaInfo
        val metaInfo = buildString {
            // Zero runtime, a blank or "0" year, and blank rating or category are skipped. Runtime
            // 120, year "2010", "PG-13" and "Drama" give "120min  2010  PG-13  Drama". trim drops
            // a trailing separator.
            info?.runtime?.takeIf { it != 0 }?.let { append("${it}min  ") }
            info?.year?.takeIf { it.isNotBlank() && it != "0" }?.let { append("$it  ") }
            info?.contentRating?.takeIf { it.isNotBlank() }?.let { append("$it  ") }
            info?.cats?.takeIf { it.isNotBlank() }?.let { append(it) }
        }.trim()

        val langList = info?.langList ?: emptyList()
        val dualLang = resolveLangLabel(langList, lang)

        // The update clears the TV fields (episodes, seasons, season label and picker), so a title
        // fetched after a TV one shows no stale series data. A null or 0 rating shows "-.-", and
        // 7.5 shows "7.5".
        _uiState.update {
            it.copy(
                loading = false,
                mediaType = ImdbBindMediaType.Movie,
                title = info?.title ?: "",
                description = info?.description ?: "",
                poster = info?.poster ?: "",
                rating = if ((info?.rating ?: 0f) == 0f) "-.-" else "${info?.rating}",
                metaInfo = metaInfo,
                commentCount = info?.commentCount ?: 0,
                langList = langList,
                langLabel = dualLang,
                showLang = langList.size > 1,
                fileList = detail.fileList,
                seasonLabel = "",
                showSeasonPicker = false,
                episodes = emptyList(),
                seasons = emptyList(),
                resolvedImdbId = info?.imdbId ?: imdbId
            )
        }
    }

    private fun applyTvHeader(detail: ImdbVideoDetailDto) {
        // 优先用 parentImdbInfo 展示头部信息，不存在时用 imdbInfo
        val parentInfo = detail.imdbInfo?.parentImdbInfo ?: detail.imdbInfo

        val metaInfo = buildString {
            parentInfo?.runtime?.takeIf { it != 0 }?.let { append("${it}min  ") }
            parentInfo?.year?.takeIf { it.isNotBlank() && it != "0" }?.let { append("$it  ") }
            parentInfo?.contentRating?.takeIf { it.isNotBlank() }?.let { append("$it  ") }
            parentInfo?.cats?.takeIf { it.isNotBlank() }?.let { append(it) }
        }.trim()

        // 多语言列表：优先使用 parentImdbInfo.langList，为 null 时 fallback 到 imdbInfo.langList
        val langList = detail.imdbInfo?.parentImdbInfo?.langList
            ?: detail.imdbInfo?.langList
            ?: emptyList()

        // 加载状态保持不变，由分集加载结束时复位
        _uiState.update {
            it.copy(
                mediaType = ImdbBindMediaType.Tv,
                title = parentInfo?.title ?: "",
                description = parentInfo?.description ?: "",
                poster = parentInfo?.poster ?: "",
                rating = if ((parentInfo?.rating ?: 0f) == 0f) "-.-" else "${parentInfo?.rating}",
                metaInfo = metaInfo,
                commentCount = parentInfo?.commentCount ?: 0,
                langList = langList,
                langLabel = resolveLangLabel(langList, lang),
                showLang = langList.size > 1,
                fileList = emptyList(),
                resolvedImdbId = resolveImdbId(detail.imdbInfo) ?: imdbId
            )
        }
    }

    private fun loadEpisodes(season: Int) {
        // 解析剧集所属的 imdbId，解析不到时用当前 imdbId
        val realImdbId = resolveImdbId(cachedDetail?.imdbInfo) ?: imdbId

        launch {
            runCatching {
                hostPort.fetchEpisodes(realImdbId, season, lang.orEmpty())
            }.onSuccess { episodes ->
                val seasonList = cachedDetail?.imdbInfo?.seasonList ?: emptyList()
                _uiState.update {
                    // This also sets loading to false, which ends the loading state that
                    // applyTvHeader left on.
                    it.copy(
                        loading = false,
                        mediaType = ImdbBindMediaType.Tv,
                        episodes = episodes,
                        currentSeason = season,
                        seasons = seasonList,
                        seasonLabel = buildSeasonLabel(season, seasonList),
                        showSeasonPicker = seasonList.size > 1
                    )
                }
            }.onFailure { e ->
                _uiState.update { it.copy(loading = false) }
                hostPort.showToast("Load failed:${e.message}")
            }
        }
    }

    private fun buildSeasonLabel(season: Int, seasonList: List<Int>): String {
        // The first entry is taken as the total. Season 2 with [5, 4, 3, 2, 1] gives "Season 2/5".
        // An empty list gives "Season 2/2".
        val maxSeason = seasonList.firstOrNull() ?: season
        return "Season $season/$maxSeason"
    }

    /** 根据 langList 和当前语言生成语言标签 */
    private fun resolveLangLabel(langList: List<VideoLangDto>, currentLang: String?): String {
        // Only the language codes are passed to the shared helper, together with the selected
        // language.
        return resolveVideoLangLabel(langList.map { it.lang }, currentLang)
    }

    /** 从 imdbInfo 中提取真实的 imdbId（多路径兜底） */
    private fun resolveImdbId(info: ImdbInfoDetailDto?): String? {
        // 依次尝试：
        // parentImdbInfo.imdbId
        // parentImdbId
        // imdbId — 文件级 imdbId（最后兜底）
        return when {
            // Blank values are skipped like missing ones. Only a null result falls back to the
            // caller's stored imdbId, so a blank file-level id is returned as it is.
            info == null -> null
            !info.parentImdbInfo?.imdbId.isNullOrBlank() -> info.parentImdbInfo?.imdbId
            !info.parentImdbId.isNullOrBlank() -> info.parentImdbId
            else -> info.imdbId
        }
    }
}
