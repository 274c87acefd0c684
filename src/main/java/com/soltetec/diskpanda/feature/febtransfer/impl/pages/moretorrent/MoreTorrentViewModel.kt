/*
 * Loads recent torrents page by page from the network data source and exposes them as one
 * StateFlow of MoreTorrentUiState. The first page is requested at construction. Later pages load
 * only when loadNextPage is called while no load is in flight and more pages remain. Each
 * successful page is mapped to AddCloudDownloadRecentItem values and appended, and any failure
 * clears the loading flags and ends paging.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.moretorrent

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soltetec.diskpanda.core.common.byte2FitMemorySize
import com.soltetec.diskpanda.core.model.getRealFid
import com.soltetec.diskpanda.core.network.transfer.datasource.FebTransferNetworkDataSource
import com.soltetec.diskpanda.feature.file.api.bridge.AddCloudDownloadPlatformPort
import com.soltetec.diskpanda.feature.file.api.bridge.AddCloudDownloadRecentItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

class MoreTorrentViewModel @Inject constructor(
    private val febTransferNetworkDataSource: FebTransferNetworkDataSource,
    private val addCloudDownloadPlatformPort: AddCloudDownloadPlatformPort,
) : ViewModel() {
    private val _uiState = MutableStateFlow(MoreTorrentUiState())
    val uiState: StateFlow<MoreTorrentUiState> = _uiState.asStateFlow()

    /**
     * Number of the last page loaded successfully; 0 means none yet, so the first request asks for
     * page 1.
     */
    private var currentPage = 0
    private val pageSize = 20

    init {
        loadNextPage()
    }

    fun loadNextPage() {
        val current = _uiState.value
        // Returns without a request while a page is loading, or once hasMore is false after a
        // short page or a failure.
        if (current.loading || current.loadingMore || !current.hasMore) {
            return
        }
        val nextPage = currentPage + 1
        viewModelScope.launch {
            _uiState.update {
                // Page 1 sets loading and every later page sets loadingMore; for example,
                // currentPage 2 gives nextPage 3 and loadingMore true.
                it.copy(
                    loading = nextPage == 1,
                    loadingMore = nextPage > 1,
                )
            }
            runCatching {
                febTransferNetworkDataSource.fetchRecentTorrents(
                    page = nextPage,
                    pageSize = pageSize,
                )
            }.onSuccess { response ->
                currentPage = nextPage
                // A null response or a null torrent_list maps to an empty page, which then sets
                // hasMore to false.
                val newItems = response?.torrent_list.orEmpty().map { torrent ->
                    AddCloudDownloadRecentItem(
                        fid = getRealFid(torrent.fid, torrent.fid_org),
                        fileName = torrent.file_name ?: "",
                        formattedSize = byte2FitMemorySize(torrent.file_size),
                        agoTime = addCloudDownloadPlatformPort.formatAgoTime(torrent.update_time * 1000),
                    )
                }
                // hasMore depends on whether the page is full: 20 items means another page may
                // exist, while 12 items ends paging, so an exact final page of 20 leads to one
                // more request that returns empty.
                _uiState.update { state ->
                    state.copy(
                        items = state.items + newItems,
                        loading = false,
                        loadingMore = false,
                        hasMore = newItems.size >= pageSize,
                    )
                }
            }.onFailure {
                // Any exception, on the first page or a later one, leaves hasMore false, so
                // loadNextPage stops requesting for the life of this ViewModel.
                _uiState.update {
                    it.copy(
                        loading = false,
                        loadingMore = false,
                        hasMore = false,
                    )
                }
            }
        }
    }
}
