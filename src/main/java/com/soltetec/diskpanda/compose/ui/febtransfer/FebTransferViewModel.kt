/*
 * Exposes a paged list of transfer items and deletes one item by id through the repository.
 * Deletion sets a Compose-observable loading flag while it runs, calls the caller's callback on
 * success and shows a short toast with the error message on failure.
 */
package com.soltetec.diskpanda.compose.ui.febtransfer

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.soltetec.diskpanda.compose.data.repository.transfer.FebTransferRepository
import com.soltetec.diskpanda.compose.model.FebTransferItem
import com.soltetec.diskpanda.utils.coroutine.execute
import com.soltetec.diskpanda.utils.tool.ToastUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

@HiltViewModel
class FebTransferViewModel @Inject constructor(private val febTransferRepository: FebTransferRepository) :
    ViewModel() {


    /**
     * cachedIn keeps loaded pages in viewModelScope, so new collectors share them instead of
     * starting paging again.
     */
    val list: Flow<PagingData<FebTransferItem>> =
        febTransferRepository.getTransferListPager().cachedIn(viewModelScope)


    var loading by mutableStateOf(false)

    /**
     * loading is set in onStart and cleared in onFinally; success is invoked only from onSuccess.
     */
    fun delete(id: String, success: () -> Unit) {
        execute {
            febTransferRepository.deleteFebTransfer(id)
        }.onStart {
            loading = true
        }.onSuccess {
            success()
        }.onFinally {
            loading = false
        }.onError {
            ToastUtils.showShort("Delete failed:${it.message}")
        }
    }
}
