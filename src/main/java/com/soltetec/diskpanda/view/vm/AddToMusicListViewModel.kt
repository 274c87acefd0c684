/*
 * Backs a screen that adds the files or folder passed in navigation arguments either to favorites
 * or to a chosen music list. Arguments are read once from the saved state. A favorite count is
 * fetched on creation, and a paged list of music lists is rebuilt each time the shared refresh
 * state emits. Both add actions switch the same Compose-observed loading flag around their request
 * and report the outcome by toast.
 */
package com.soltetec.diskpanda.view.vm

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.google.gson.JsonObject
import com.ramcosta.composedestinations.generated.navArgs
import com.ramcosta.composedestinations.generated.destinations.AddToMusicListContentDestinationNavArgs
import com.soltetec.diskpanda.compose.data.MusicListRefreshState
import com.soltetec.diskpanda.compose.paging.pagingsource.MusicListPagingSources
import com.soltetec.diskpanda.compose.ui.music.MusicList
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.coroutine.doRequest
import com.soltetec.diskpanda.utils.coroutine.execute
import com.soltetec.diskpanda.utils.tool.ToastUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.update

@HiltViewModel
class AddToMusicListViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    private val navArgs: AddToMusicListContentDestinationNavArgs =
        savedStateHandle.navArgs()

    /**
     * Ids of the selected items. When dir is true only the first element is sent, so the list must
     * not be empty then or first() throws NoSuchElementException.
     */
    val fids = navArgs.fids

    private val dir = navArgs.dir

    /**
     * Compose state, so any composable reading loading recomposes when a request starts or ends.
     */
    private val loadingState = mutableStateOf(false)

    // 红心歌曲数量状态
    private val _favoriteCount = MutableStateFlow(0)
    val favoriteCount = _favoriteCount

    var loading: Boolean
        get() = loadingState.value
        set(value) {
            loadingState.value = value
        }

    @OptIn(ExperimentalCoroutinesApi::class)
    val pager: Flow<PagingData<MusicList>> = MusicListRefreshState.refreshState
        .flatMapLatest {
            Pager(PagingConfig(pageSize = 20)) {
                MusicListPagingSources()
            }.flow
        }
        .cachedIn(viewModelScope)

    init {
        execute {
            // Only the collect_count field of the reply is used here.
            val params = Api.getFavoriteMusic(1, 1)
            val data = doRequest<JsonObject>(params)

            // 提取收藏数量
            val count = data.get("collect_count").asInt
            _favoriteCount.update { count }
        }
    }

    fun addToFavorite() {
        execute {
            // For a folder the request carries an empty id list plus the folder id; for files it
            // carries the file ids and null.
            val params = Api.addMusicToFavorite(
                if (dir) emptyList() else fids,
                if (dir) fids.first() else null
            )
            doRequest<Any>(params)
        }.onStart {
            loading = true
        }.onError {
            ToastUtils.showShort(it.message)
        }.onSuccess {
            ToastUtils.showShort("Added")
        }.onFinally {
            loading = false
        }
    }

    fun addToMusicList(musicListId: String, success: () -> Unit) {
        execute {
            // Same folder-versus-files choice as in addToFavorite, with the target list id between
            // the two arguments.
            val params = Api.addFileToMusicList(
                if (dir) emptyList() else fids, musicListId,
                if (dir) fids.first() else null
            )
            doRequest<Any>(params)
        }.onStart {
            loading = true
        }.onError {
            ToastUtils.showShort(it.message)
        }.onSuccess {
            // The toast and success callback run only after the server replies successfully.
            ToastUtils.showShort("Added")
            success.invoke()
        }.onFinally {
            loading = false
        }
    }
}
