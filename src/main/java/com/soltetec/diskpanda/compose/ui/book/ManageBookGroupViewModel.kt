/*
 * Holds the book group list for a management screen and keeps it in step with the server. Every
 * emission of BookGroupsRefreshState.refreshState reloads the list. A saved sort order ends by
 * sending that same refresh, so the list is read back after each save. The refresh flag is set
 * during a list load and loading during a delete or move-to-top; both are Compose state, so
 * readers recompose when they change.
 */
package com.soltetec.diskpanda.compose.ui.book

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soltetec.diskpanda.compose.data.BookGroupsRefreshState
import com.soltetec.diskpanda.compose.model.BookGroup
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.coroutine.doRequest
import com.soltetec.diskpanda.utils.coroutine.execute
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class ManageBookGroupViewModel @Inject constructor() : ViewModel() {

    /**
     * @property     标记变量，当 refresh 状态发生变化时需要重新组合刷新
     */
    private val refreshState = mutableStateOf(false)

    private val loadingState = mutableStateOf(false)

    private val _list = MutableStateFlow<List<BookGroup>>(emptyList())

    val list = _list.asStateFlow()

    private var timerJob: Job? = null

    var refresh: Boolean
        get() = refreshState.value
        set(value) {
            refreshState.value = value
        }

    var loading: Boolean
        get() = loadingState.value
        set(value) {
            loadingState.value = value
        }

    init {
        // The collector lives in viewModelScope until the ViewModel is cleared, and each emission
        // triggers a reload, including ones sent by startTimerSave.
        viewModelScope.launch {
            BookGroupsRefreshState.refreshState.collect {
                getGroupList()
            }
        }
    }

    /**
     * refresh is cleared in onFinally, so it resets whether the load succeeds or fails; only a
     * success replaces the list.
     */
    internal fun getGroupList() {
        execute {
            return@execute loadGroupList()
        }.onStart {
            refresh = true
        }.onSuccess { list ->
            _list.update { list }
        }.onFinally {
            refresh = false
        }
    }

    fun refresh(){
        getGroupList()
    }

    private fun startTimerSave() {
        // 使用 viewModelScope 启动定时任务
        timerJob?.cancel()
        timerJob = viewModelScope.launch(Dispatchers.IO) {
            delay(1000)
            try {
                // display_order counts down from the list size, so with three groups the top one
                // gets "3" and the bottom one "1"; the order used is the list as it stands when
                // the delay ends.
                val list =  _list.value.mapIndexed { index, it ->
                    hashMapOf(
                        "id" to it.id,
                        "display_order" to (_list.value.size - index).toString()
                    )
                }
                val res = Api.saveBookGroupSort(list)
                withContext(Dispatchers.IO){
                    doRequest(res)
                }
                // 保存书籍分组信息后，通知刷新
                BookGroupsRefreshState.refresh()
            } catch (ex: Exception) {
                // A cancellation here means a newer move restarted the timer, so it is rethrown
                // rather than treated as a failed save that would reload the list.
                if (ex is CancellationException) throw ex
                // 保存失败时重新加载，显示服务器上的实际顺序
                BookGroupsRefreshState.refresh()
            }
        }
    }

    /**
     * @desc 删除书籍分组
     */
    fun deleteBookGroup(bookGroup: BookGroup) {
        execute {
            return@execute DeleteBookGroupAction(bookGroup)()
        }.onStart {
            loading = true
        }.onSuccess { _ ->
            refreshBookGroups { refresh() }
        }.onFinally {
            loading = false
        }
    }

    fun moveItem(fromIndex: Int, toIndex: Int) {
        // The item is removed and then re-inserted at toIndex in the shrunk list, so moving index
        // 0 to 2 in [A,B,C] gives [B,C,A]; an out-of-range index throws.
        _list.update {
            val newList = it.toMutableList()
            newList.add(
                toIndex,
                newList.removeAt(fromIndex)
            )
            newList
        }
        startTimerSave()
    }

    /**
     * @desc 移动到顶部
     */
    fun moveToTop(bookGroup: BookGroup) {
        execute {
            return@execute MoveToTopAction(bookGroup)()
        }.onStart {
            loading = true
        }.onSuccess { _ ->
            refresh()
        }.onFinally {
            loading = false
        }
    }
}
