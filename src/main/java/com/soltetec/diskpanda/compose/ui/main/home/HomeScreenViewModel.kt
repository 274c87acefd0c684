/*
 * Holds the home screen's state and actions. It exposes navigation items, transfer status and a
 * paged list of home entries as flows shared through the imported whileUiSubscribed policy. It
 * also keeps a Compose `loading` flag that most request actions raise before their call and clear
 * on both success and failure. The pager is rebuilt whenever the directory list stream emits a
 * changed value, so actions that alter directories call `refresh()` afterwards to make the page
 * list reload. Action failures show a short toast, except the traffic check, which only logs.
 */
package com.soltetec.diskpanda.compose.ui.main.home

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.soltetec.diskpanda.compose.data.repository.NavigationItemRepository
import com.soltetec.diskpanda.compose.data.repository.TransferStatusRepository
import com.soltetec.diskpanda.compose.data.source.network.file.FileCommonDataSource
import com.soltetec.diskpanda.compose.model.BaseHomeItem
import com.soltetec.diskpanda.compose.model.FileAndParentInfo
import com.soltetec.diskpanda.compose.model.HomeDirectory
import com.soltetec.diskpanda.compose.model.HomeNavigation
import com.soltetec.diskpanda.compose.ui.main.home.data.repository.HomeDirectoryListRepository
import com.soltetec.diskpanda.compose.ui.main.home.data.repository.HomeDirectoryRepository
import com.soltetec.diskpanda.core.common.WhileUiSubscribed as whileUiSubscribed
import com.soltetec.diskpanda.listener.LoadView
import com.soltetec.diskpanda.model.ServerInfo
import com.soltetec.diskpanda.model.TrafficFlow
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.logD
import com.soltetec.diskpanda.utils.config.ConfigUtils
import com.soltetec.diskpanda.utils.coroutine.doRequest
import com.soltetec.diskpanda.utils.coroutine.execute
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.soltetec.diskpanda.view.activity.MainActivity2
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class HomeScreenViewModel @Inject constructor(
    internal val homeDirectoryRepository: HomeDirectoryRepository,
    private val homeDirectoryListRepository: HomeDirectoryListRepository,
    private val fileCommonDataSource: FileCommonDataSource,
    val navigationItemRepository: NavigationItemRepository,
    transferStatusRepository: TransferStatusRepository,
) : ViewModel(), LoadView {

    /**
     * Compose state, so screens reading it recompose on change; the LoadView callbacks at the end
     * of the class also write it.
     */
    var loading by mutableStateOf(false)

    /**
     * Starts as an empty list until the repository's stream emits.
     */
    val navigationItems: StateFlow<List<HomeNavigation>> =
        navigationItemRepository
            .enableNavigationItemsStream
            .stateIn(viewModelScope, whileUiSubscribed, arrayListOf())

    val transfer: StateFlow<Boolean> = transferStatusRepository.transferStatus
        .stateIn(viewModelScope, whileUiSubscribed, false)

    /**
     * True only when traffic usage exceeds the limit and the hint has not been closed;
     * hideSpeedLimit clears it.
     */
    private val _showTrafficFlow = MutableStateFlow(false)
    val showTrafficFlow = _showTrafficFlow.asStateFlow()


    private val _hideNotificationFlow = MutableStateFlow(false)
    val hideNotification = _hideNotificationFlow.asStateFlow()

    /**
     * The empty ServerInfo is both the initial value and the value hideTopInfo writes back.
     */
    val topInfo = MutableStateFlow<ServerInfo>(ServerInfo("", "", "", 0))

    /**
     * `catch { }` swallows upstream errors, which ends the stream without emitting.
     * `distinctUntilChanged` stops an equal list from rebuilding the pager. `flatMapLatest`
     * cancels the previous paging stream when a new list arrives. `cachedIn` keeps loaded pages in
     * the ViewModel scope so that collecting again does not reload them.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val pager: Flow<PagingData<BaseHomeItem>> = homeDirectoryListRepository.directoryListStream()
        .catch { }
        .distinctUntilChanged()
        .flatMapLatest {
            // The emitted list itself is unused; it only triggers a fresh paging stream, with 10
            // passed as the argument.
            homeDirectoryRepository.getHomeDataPagingDataStream(10)
        }
        .cachedIn(viewModelScope)

    init {
        // The first refresh feeds the directory list stream that drives the pager; its failure is
        // silently ignored.
        viewModelScope.launch {
            try {
                homeDirectoryListRepository.refresh()
            } catch (ignore: Exception) {
            }
        }
        execute {
            // Reads cached top-info JSON from config. `!!` relies on containsConfig meaning a
            // value is present, and a blank string is skipped rather than parsed.
            if(ConfigUtils.containsConfig("top_info")){
                val jsonStr = ConfigUtils.readStringConfig("top_info")!!
                if(jsonStr.isNotBlank()) {
                    topInfo.value = GSON.fromJson(jsonStr, ServerInfo::class.java)
                }
            }
        }
    }


    fun checkRescanStatus(success: (Int) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            loading = true
            try {
                val params = Api.rescanStatus

                // A map like {"queue": 3} yields success(3); a missing or null "queue" yields 0. A
                // value that is not an Int throws ClassCastException, which is caught and shown as
                // a toast.
                val response = doRequest(params) as HashMap<String, Any>

                val queue = response["queue"] as Int?
                loading = false
                // Runs on the IO dispatcher, not the main thread.
                success.invoke(queue ?: 0)
            } catch (e: Exception) {
                loading = false
                ToastUtils.showShort("Load failed:${e.message}")
            }
        }
    }

    fun deleteDirectory(homeDirectory: HomeDirectory) {
        viewModelScope.launch {
            try {
                loading = true
                // Fixed-type directories are only disabled, while other directories are deleted
                // outright.
                if (homeDirectory.isFixedType()) {
                    homeDirectoryListRepository.updateDirectoryEnabled(
                        fid = homeDirectory.fid,
                        enabled = false
                    )
                } else {
                    homeDirectoryListRepository.deleteDirectory(homeDirectory.fid)
                }
                // Refreshing makes the list stream emit, which rebuilds the pager.
                homeDirectoryListRepository.refresh()
                loading = false
            } catch (e: Exception) {
                loading = false
                ToastUtils.showShort("Load failed:${e.message}")
            }
        }
    }

    fun getFileInfo(fid: String, success: (FileAndParentInfo) -> Unit) {
        viewModelScope.launch {
            try {
                loading = true
                val fileAndParentInfo = fileCommonDataSource.getFileAndParentInfo(fid)
                loading = false
                success.invoke(fileAndParentInfo)
            } catch (e: Exception) {
                loading = false
                ToastUtils.showShort("Load failed:${e.message}")
            }
        }
    }

    fun getTrafficFlow() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val params = Api.trafficFlow

                val response = doRequest(params) as TrafficFlow
                // For example, usage 1200 and limit 1000 gives true unless the hint was closed;
                // equal values give false.
                _showTrafficFlow.value = (response.traffic_usage_mb > response.traffic_limit_mb)
                        && !MainActivity2.closeTrafficHint
            } catch (e: Exception) {
                // On failure only a log call runs, and the flag keeps its previous value.
                logD("")
            }
        }
    }

    /**
     * The page callbacks do nothing; only the view callbacks toggle `loading`.
     */
    override fun hideLoadingPage() {
    }

    override fun hideLoadingView() {
        loading = false
    }

    fun hideNotification() {
        viewModelScope.launch {
            _hideNotificationFlow.value = true
        }
    }

    fun hideSpeedLimit() {
        viewModelScope.launch {
            _showTrafficFlow.value = false
            // Stored on MainActivity2, so later getTrafficFlow calls keep computing false.
            MainActivity2.closeTrafficHint = true
        }
    }


    fun hideTopInfo() {
        topInfo.value = ServerInfo("", "", "", 0)
    }

    fun moveToTop(id: String) {
        viewModelScope.launch {
            try {
                loading = true
                val list = homeDirectoryListRepository.getDirectoryList()
                // An unknown id clears loading and returns without sending any order.
                val moveItem = list.firstOrNull { it.id == id } ?: run {
                    loading = false
                    return@launch
                }
                val mutableList = list.toMutableList()
                mutableList.remove(moveItem)
                // For [A, B, C] with C's id, the new order is [C, A, B]. Items are matched by id,
                // but the order is sent as fids.
                mutableList.add(0, moveItem)

                homeDirectoryListRepository.updateDirectoryOrder(mutableList.map { it.fid })
                homeDirectoryListRepository.refresh()
                loading = false
            } catch (e: Exception) {
                loading = false
                ToastUtils.showShort("Load failed:${e.message}")
            }
        }
    }

    fun rescanFiles(success: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            loading = true
            try {
                val params = Api.rescanFiles()

                // The response is discarded; success runs after the request completes, on the IO
                // dispatcher.
                doRequest(params)
                loading = false
                success.invoke()
            } catch (e: Exception) {
                loading = false
                ToastUtils.showShort("Load failed:${e.message}")
            }
        }
    }

    override fun showErrorPage() {
    }

    override fun showLoadingPage() {
    }

    override fun showLoadingView() {
        loading = true
    }
}
