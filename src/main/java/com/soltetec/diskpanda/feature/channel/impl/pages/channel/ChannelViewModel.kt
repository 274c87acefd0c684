/*
 * Drives the channel screen by turning the followed user held in selectUser into a
 * ChannelState.Success and publishing it through uiState. That state carries the paging flows, the
 * followed-user list and the user summary. Each change of selection rebuilds the state, and
 * flatMapLatest drops the summary subscription of the previous state. onUserSelect reads the
 * published state, so it does nothing until a Success has been emitted. onLikeClick toggles a like
 * while the Compose loading flag is raised.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.channel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelTabArticleDto
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelTabFollowUserDto
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelTabStore
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelTabUserSummaryDto
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * 频道页的 ViewModel。
 */
class ChannelViewModel @Inject constructor(
    private val store: ChannelTabStore,
) : ViewModel() {

    /**
     * Starts as Loading and stays so until the pipeline in observeChannelData emits its first
     * Success.
     */
    private val _uiState = MutableStateFlow<ChannelState>(ChannelState.Loading)

    /**
     * 对外暴露的只读 UI 状态。
     */
    val uiState: StateFlow<ChannelState> = _uiState.asStateFlow()

    /**
     * Compose-observable flag that is true only while a like toggle launched by onLikeClick is
     * running.
     */
    var loading by mutableStateOf(false)

    /**
     * Null means no user is selected, which picks the update-articles pager; as a StateFlow it
     * emits only when the new value differs by equals.
     */
    private val selectUser = MutableStateFlow<ChannelTabFollowUserDto?>(null)

    init {
        observeChannelData()
    }

    private fun observeChannelData() {
        selectUser
            .map { dto ->
                // dto 为空时使用更新文章分页；不为空时使用该用户的文章分页
                val articlesPager = if (dto == null) {
                    // Cached in viewModelScope so collectors share the loaded pages; a new cached
                    // flow is built on each selection change.
                    store.updateArticlesPager.cachedIn(viewModelScope)
                } else {
                    null
                }

                val uid = dto?.uid
                // A selected user whose uid is null or blank gets neither pager; for example, a
                // uid of spaces leaves both pagers null.
                val userArticlesPager = if (uid.isNullOrBlank()) {
                    null
                } else {
                    store.getUserArticlesPager(uid).cachedIn(viewModelScope)
                }

                // The summary and list start as placeholders that the later steps fill in.
                ChannelState.Success(
                    userSummary = ChannelTabUserSummaryDto("", "", 0, 0, ""),
                    list = emptyList(),
                    updateArticlesPagingData = articlesPager,
                    userArticlePagingData = userArticlesPager,
                    uid = dto?.uid ?: "",
                    channelName = dto?.channelName ?: "",
                )
            }
            .map {
                // 拉取“我关注的用户列表”
                val followUsers = try {
                    // Called with an empty uid when no user is selected; any failure is swallowed
                    // and treated as having no followed users.
                    store.loadFollowUsers(it.uid)
                } catch (_: Throwable) {
                    emptyList()
                }

                // Only the empty case adds a recommend pager; otherwise
                // recommendArticlesPagingData keeps whatever value the state already holds.
                if (followUsers.isEmpty()) {
                    // 没有关注用户：兜底走推荐分页
                    it.copy(
                        list = followUsers,
                        recommendArticlesPagingData = store.recommendArticlesPager
                            .cachedIn(viewModelScope),
                    )
                } else {
                    it.copy(list = followUsers)
                }
            }
            .flatMapLatest { success ->
                // 监听用户汇总信息并合并到状态中
                store.observeUserSummary().map { summary ->
                    success.copy(
                        userSummary = summary,
                    )
                }
            }
            .onEach {
                // Each summary emission replaces the whole state, combining the latest summary
                // with the current selection's pagers.
                _uiState.value = it
            }
            .launchIn(viewModelScope)
    }

    /**
     * 点赞按钮点击。
     *
     * @param article 当前 item 对应的文章模型
     * @param refreshPaging 点赞完成后用于刷新分页列表
     */
    fun onLikeClick(
        article: ChannelTabArticleDto,
        refreshPaging: () -> Unit,
    ) {
        viewModelScope.launch {
            loading = true
            try {
                // The liked argument is true only when supportStatus is 1, passing the article's
                // current like state.
                store.toggleArticleLike(
                    articleId = article.id,
                    liked = article.supportStatus == 1,
                )
                // Skipped if the toggle throws; the exception is not caught here, and finally only
                // resets loading.
                refreshPaging.invoke()
            } finally {
                loading = false
            }
        }
    }

    /**
     * 点击顶部关注用户列表：
     * - dto.selected 为 true 表示当前已选中该用户，再点一次就清空选择，恢复更新文章分页
     * - 否则用该用户重新构建分页数据源
     */
    fun onUserSelect(index: Int) {
        // Ignored while the state is not Success.
        val state = uiState.value as? ChannelState.Success ?: return

        // An out-of-range index returns without changing the selection.
        val dto = state.list.getOrNull(index) ?: return
        // Tapping the already selected user clears the selection back to null.
        selectUser.value = if (dto.selected) {
            null
        } else {
            dto
        }
    }
}
