package com.soltetec.diskpanda.feature.media.impl.pages.actordetail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soltetec.diskpanda.core.common.Result
import com.soltetec.diskpanda.feature.media.api.bridge.ActorDetailDto
import com.soltetec.diskpanda.feature.media.api.bridge.ActorDetailStore
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * 演员详情页 ViewModel。
 *
 * 依赖：
 * - [ActorDetailStore] — 演员详情数据层接口
 * - actorId / commentImdbId — 导航参数
 *
 * 通过 Hilt `@AssistedInject` 注入导航参数与依赖。
 */
@HiltViewModel(assistedFactory = ActorDetailViewModel.Factory::class)
class ActorDetailViewModel @AssistedInject constructor(
    private val store: ActorDetailStore,
    @Assisted("actorId") private val actorId: String,
    @Assisted("commentImdbId") private val commentImdbId: String,
) : ViewModel() {

    /** 当前演员详情的 UI 状态。 */
    private val _uiState = MutableStateFlow<Result<ActorDetailDto>>(Result.Loading)
    val uiState: StateFlow<Result<ActorDetailDto>> = _uiState.asStateFlow()

    /** The running collection of the store Flow. */
    private var collectJob: Job? = null

    /**
     * The Flow is collected from init, and again by [loadDetail] after an error, and the first
     * emission replaces Loading with Success.
     */
    init {
        collectJob = startCollecting()
    }

    private fun startCollecting(): Job =
        // 订阅 store Flow，出错时转为 Error 状态
        viewModelScope.launch {
            // After an exception the collection ends; a later loadDetail call starts it again.
            try {
                store.getActorDetailFlow(actorId, commentImdbId)
                    .collect { result ->
                        _uiState.value = Result.Success(result)
                    }
            } catch (e: Exception) {
                _uiState.value = Result.Error(e)
            }
        }

    /** 主动触发刷新，失败时转为 Error 状态。 */
    fun loadDetail() {
        viewModelScope.launch {
            // Loading is shown only when there is no data yet, so old data stays visible during
            // the refresh. A collection that ended after an error is started again.
            if (_uiState.value !is Result.Success) _uiState.value = Result.Loading
            if (collectJob?.isActive != true) collectJob = startCollecting()
            try {
                // Only actorId is passed here, and commentImdbId is not used for the refresh.
                store.refreshDetail(actorId)
            } catch (e: Exception) {
                _uiState.value = Result.Error(e)
            }
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("actorId") actorId: String,
            @Assisted("commentImdbId") commentImdbId: String,
        ): ActorDetailViewModel
    }
}
