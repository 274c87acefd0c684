/*
 * Holds the file list for one transfer, whose id is supplied at creation through Factory.create
 * while the store is injected. files turns the store's loadFiles flow into a StateFlow in
 * viewModelScope. It starts as Result.Loading until the flow emits, and whileUiLongSubscribed
 * controls how long it stays shared.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.febtransferfiles

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soltetec.diskpanda.core.common.Result
import com.soltetec.diskpanda.core.common.WhileUiLongSubscribed as whileUiLongSubscribed
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferFilesItem
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferFilesStore
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

class FebTransferFilesViewModel @AssistedInject constructor(
    store: FebTransferFilesStore,
    @Assisted private val transferId: String,
) : ViewModel() {

    /**
     * The cast is unchecked, so the code assumes the store's flow emits results that hold
     * FebTransferFilesItem lists.
     */
    val files : StateFlow<Result<List<FebTransferFilesItem>>>
        = @Suppress("UNCHECKED_CAST") (store.loadFiles(transferId) as Flow<Result<List<FebTransferFilesItem>>>)
        .stateIn(viewModelScope, whileUiLongSubscribed, Result.Loading)

    @AssistedFactory
    interface Factory {
        fun create(transferId: String): FebTransferFilesViewModel
    }
}
