/*
 * Turns the type code from the navigation arguments into a cached paging flow of shared files,
 * publishes it as UI state through emitState, and sends one-shot navigation through emitEffect.
 * loadData runs when the view model is built, again on each FileCollectChangeLiveData emission,
 * and on ReloadData. Each run replaces the state with a fresh Success whose mode is reset to LIST.
 * onAction then edits that Success state: it cycles the preview mode, sets or clears the loading
 * flag, or fetches file info before navigating. SwitchListMode, MoreClick and HideLoadingDialog do
 * nothing until a Success state exists.
 */
package com.soltetec.diskpanda.compose.ui.main.home

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.ramcosta.composedestinations.generated.navArgs
import com.ramcosta.composedestinations.generated.destinations.ShareFileListScreenDestinationNavArgs
import com.soltetec.diskpanda.compose.base.mvi.BaseViewModel
import com.soltetec.diskpanda.compose.data.repository.file.OfflineFirstShareFileListRepository
import com.soltetec.diskpanda.compose.data.repository.share.ShareFileListRepository
import com.soltetec.diskpanda.compose.data.source.network.file.FileCommonDataSource
import com.soltetec.diskpanda.compose.model.FilePreviewMode
import com.soltetec.diskpanda.livedata.FileCollectChangeLiveData
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.tool.ToastUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ShareFileListViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val offlineFirstShareFileListRepository: OfflineFirstShareFileListRepository,
    private val shareFileListRepository: ShareFileListRepository,
    private val fileCommonDataSource: FileCommonDataSource,
) : BaseViewModel<ShareFileListAction, ShareFileListState, ShareFileListEffect>() {
    /**
     * Read once at construction; each later loadData call branches on this same value.
     */
    private val type = savedStateHandle.navArgs<ShareFileListScreenDestinationNavArgs>().type
    private val collectId = MutableStateFlow(Pair("", 0L))
    /**
     * The order here is the cycle that SwitchListMode steps through, wrapping from the last entry
     * back to the first.
     */
    private val modeList = arrayListOf(
        FilePreviewMode.LIST,
        FilePreviewMode.THUMB,
        FilePreviewMode.THUMB_NO_FILENAME,
        FilePreviewMode.STAGGERED,
    )

    init {
        loadData()
        viewModelScope.launch {
            // Each emission rebuilds the pager and resets the mode to LIST; collection lasts as
            // long as viewModelScope.
            FileCollectChangeLiveData.get().asFlow().collect {
                loadData()
            }
        }
    }

    fun loadData() {
        viewModelScope.launch {
            val showMoreBtn: Boolean
            val pager: Flow<PagingData<FilePreviewModel>>
            when (type) {
                0 -> {
                    // Load the first page to decide between the paged list and the combined list
                    val list = offlineFirstShareFileListRepository.loadMyShareFileList(1, 10)
                    // A full first page of 10 items may mean more exist, so the more button and
                    // the paged source are used; with, say, 7 items those items go straight into
                    // the combined pager.
                    if (list.size >= 10) {
                        showMoreBtn = true
                        pager = shareFileListRepository.getShareFileListPager()
                    } else {
                        showMoreBtn = false
                        pager = shareFileListRepository.getAllShareFileListPager(list)
                    }
                }

                1 -> {
                    showMoreBtn = false
                    pager = shareFileListRepository.getShareFileListPager()
                }

                2 -> {
                    showMoreBtn = false
                    pager = shareFileListRepository.getMyShareFileListPager()
                }

                else -> {
                    showMoreBtn = false
                    pager =
                        shareFileListRepository.getAllShareFileListPager(emptyList())
                }
            }

            // Caching in viewModelScope lets a new collector of the same state reuse pages already
            // loaded instead of reloading them.
            val cachePager = pager.cachedIn(viewModelScope)
            ShareFileListState.Success(
                showMoreBtn,
                FilePreviewMode.LIST,
                cachePager,
                isLoading = false,
            ).apply {
                emitState(this)
            }
        }
    }

    override fun onAction(
        action: ShareFileListAction,
        currentState: ShareFileListState?,
    ) {
        when (action) {
            ShareFileListAction.SwitchListMode -> {
                if (currentState is ShareFileListState.Success) {
                    // For example, THUMB at index 1 gives THUMB_NO_FILENAME, and STAGGERED at
                    // index 3 gives 4 % 4 = 0, which is LIST; a mode missing from the list gives
                    // -1 + 1 = 0, which is also LIST.
                    val index = modeList.indexOf(currentState.mode) + 1
                    val mode = modeList[index % modeList.size]
                    viewModelScope.launch {
                        emitState(currentState.copy(mode = mode))
                    }
                }
            }

            ShareFileListAction.ReloadData -> {
                loadData()
            }

            is ShareFileListAction.MoreClick -> {
                if (currentState is ShareFileListState.Success) {
                    viewModelScope.launch {
                        try {
                            emitState(currentState.copy(isLoading = true))
                            val fileInfoAndParentInfo =
                                fileCommonDataSource.getFileAndParentInfo(action.file.fid ?: "")
                            // This state is copied from the state current at that moment, so a
                            // mode switch made during the fetch is kept.
                            emitState((uiState.value as? ShareFileListState.Success)?.copy(isLoading = false))
                            emitEffect(
                                ShareFileListEffect.NavigateToMore(action.file, fileInfoAndParentInfo)
                            )
                        } catch (ex: CancellationException) {
                            // Rethrowing lets cancellation of viewModelScope end the coroutine
                            // without a failure toast or a state change.
                            throw ex
                        } catch (ex: Exception) {
                            // On failure only the loading flag is cleared, and no navigation
                            // effect is sent.
                            emitState((uiState.value as? ShareFileListState.Success)?.copy(isLoading = false))
                            ToastUtils.showShort("Load failed:${ex.message}")
                        }
                    }
                }
            }

            ShareFileListAction.HideLoadingDialog -> {
                if (currentState is ShareFileListState.Success) {
                    viewModelScope.launch {
                        // This copies the state seen when the action arrived, not the latest one.
                        emitState(currentState.copy(isLoading = false))
                    }
                }
            }
        }
    }
}
